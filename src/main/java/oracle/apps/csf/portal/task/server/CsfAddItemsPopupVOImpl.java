package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for displaying the items in the short list
 * of the add items popup.
 */
public class CsfAddItemsPopupVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID = "$Header: CsfAddItemsPopupVOImpl.java 120.0.12020000.3 2015/10/16 08:13:23 bjones noship $";
  public static final boolean     RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  
  //This is the default constructor (do not remove)
  public CsfAddItemsPopupVOImpl()
  {
  }
  /** 
  * method defined to init the query 
   * @param itemIds
   * @param whereClause
   * @return void
  **/
  public void initQuery(String itemIds,StringBuffer whereClause){
    setWhereClause(null);
    setWhereClauseParams(null);

    // Bind 0 is 1 when item ids are given and 2 when not. Bind 1 is 1 when any where clause
    // results and 2 when none does. The caller's buffer is appended to, so it changes too.
    if(itemIds != null){
        setWhereClauseParam(0,1);
        itemIds = checkedIds(itemIds);
        
        
        if(whereClause.length()==0){
            whereClause.append(" inventory_item_id in (" + itemIds + ")");     
        }else{
            whereClause.append(" or inventory_item_id in (" + itemIds + ")");
        }
        
    }
    else{
        setWhereClauseParam(0,2);
    }
    if(whereClause.length() > 0){
        setWhereClauseParam(1,1);
        setWhereClause(whereClause.toString());
    }
    else{
        setWhereClauseParam(1,2);
    }
    executeQuery();
  }
  /** 
  * method defined to init the query 
   * @param itemIds
   * @return void
  **/
  public void initQuery(String itemIds){
    setWhereClause(null);
    setWhereClauseParams(null);
    setWhereClauseParam(0,1);
    setWhereClauseParam(1,2);
    // itemIds is a comma-separated id list spliced into the clause, e.g. "11,12" gives
    // "inventory_item_id in (11,12)".
    setWhereClause(" inventory_item_id in (" + checkedIds(itemIds) + ")");
    executeQuery();
    
  }
  
  /** 
  * method defined to init the query 
   * @param itemIds
   * @param orgId
   * @return void
  **/
  
  public void initQuery(String itemIds, String orgId){
    setWhereClause(null);
    setWhereClauseParams(null);
    setWhereClauseParam(0,1);
    setWhereClauseParam(1,2);
    // Index 2 feeds :3 in the clause below.
    setWhereClauseParam(2,orgId);
    setWhereClause(" organization_id= :3 and inventory_item_id in (" + checkedIds(itemIds) + ")");
    executeQuery();
  }

  private static String checkedIds(String itemIds){
    if(itemIds != null && !itemIds.matches("\\s*\\d+\\s*(,\\s*\\d+\\s*)*")){
        throw new IllegalArgumentException("Invalid item id list");
    }
    return itemIds;
  }
}
