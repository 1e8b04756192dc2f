/*
 * Application module behind an add-items popup, which searches items, keeps the user's picks in
 * the transient list "AddedItemList" and shows them in the short-list view object
 * CsfAddItemsPopupVO1. Each method branches on the transaction value "CallerUI": "PR" uses
 * ItemNumberVO1 and bare item-id keys, and any other value uses ItemNumberMatVO1 and keys of the
 * form "assignment$item" or "assignment$item/revision". refreshUI resets the search, clears the
 * list and rebuilds CsfAddItemsPopupVO1, so it must run before searchItem, addItem or deleteRow.
 * After searchItem, addItem folds the selected rows into the list, and addItem and deleteRow both
 * requery the short list through getAddedItemList.
 */
package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.apps.csf.portal.lov.server.ItemNumberMatVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfInstallSubinvVOImpl;
import oracle.apps.csp.portal.lov.server.ItemNumberVOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jdbc.OraclePreparedStatement;

public class CsfAddItemsPopupAMImpl extends OAApplicationModuleImpl {
  public static final String RCS_ID = "$Header: CsfAddItemsPopupAMImpl.java 120.0.12020000.6 2017/02/08 06:54:29 asmith noship $";
  public static final boolean RCS_ID_RECORDED =                    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
  
  public static void main(String[] args) {
	    // Starts the tester on the application module configuration named CsfAddItemsPopupAMLocal.
	    launchTester("oracle.apps.csf.portal.task.server", "CsfAddItemsPopupAMLocal");
	}

  // # Method to search for items on the basis of search criteria
  public void searchItem(String subinvorgid, String searchtype, String searchvalue) {
	  // Both branches read their destination and resource filters from transaction values, not
	  // from the arguments; subinvorgid is used only in the non-PR branch.
	  if("PR".equals(getOADBTransaction().getValue("CallerUI"))){
		  ItemNumberVOImpl lovVO = getItemNumberVO1();
		  
		  String dest_org_id = (String)getOADBTransaction().getValue("CSF_PR_DEST_ORGID");
		  String dest_subinv_id = (String)getOADBTransaction().getValue("CSF_PR_DEST_SUBINV");
		  
		  // Empty transaction values are turned into null so initQuery gets the same input as when
		  // the value was never set.
		  if("".equals(dest_subinv_id))
			  dest_subinv_id = null;
		  if("".equals(dest_org_id))
			  dest_org_id = null;
		  lovVO.initQuery(dest_org_id,dest_subinv_id,searchtype,searchvalue);
		 
	  }else{
		   ItemNumberMatVOImpl lovVO = getItemNumberMatVO1();
		   // Clearing the where clause and all parameters first stops conditions and binds from an
		   // earlier search from carrying over; positions 0-5 (binds :1 to :6) then always get the
		   // same constant.
		   lovVO.setWhereClause(null);
		   lovVO.setWhereClauseParams(null);
		   lovVO.setWhereClauseParam(0, "CTBT");
		   lovVO.setWhereClauseParam(1, "CTBT");
		   lovVO.setWhereClauseParam(2, "CTBT");
		   lovVO.setWhereClauseParam(3, "CTBT");
		   lovVO.setWhereClauseParam(4, "CTBT");
		   lovVO.setWhereClauseParam(5, "CTBT");
		   StringBuffer whereClause = new StringBuffer();
		   // Both cases compare in upper case with LIKE, so the search value can carry SQL
		   // wildcards, e.g. "ab%" matches item "AB100".
		   if("NUM".equals(searchtype)){
			   whereClause.append(" UPPER(ITEM_NUMBER) like UPPER(:7) " );
		   }
		   else whereClause.append(" UPPER(item_description) like UPPER(:7) ");
		   // If :9 is 'N', only rows whose UPDATE_IB_FLAG is 'N' match. Any other value compares
		   // the column with itself, which keeps every row whose flag is not null.
		   whereClause.append(" and TRANSACTION_TYPE_ID=:8 and UPDATE_IB_FLAG = decode(:9,'N','N',UPDATE_IB_FLAG) ");
		   
		   // Binds :10 and :11 mean different things in each branch, so this test must stay the
		   // same as the one before the binds are set below.
		   if(subinvorgid != null && !subinvorgid.equals("") )
		   {
		     whereClause.append(" and csp_inv_loc_assignment_id=:10 and organization_id = :11");
		   }
		   else 
		   {
			 whereClause.append(" and resource_type=:10 and  resource_id =:11");    
		   }
		   lovVO.setWhereClause(whereClause.toString());

		   // Zero-based position 6 fills bind :7, the first search-specific placeholder.
		   lovVO.setWhereClauseParam(6, searchvalue); // Search value
	
		   String transactionTypeid  = (String)getOADBTransaction().getValue("TransactionTypeId");
		   oracle.jbo.domain.Number TransactionTypeNum = null;
		   try
		   {
		   TransactionTypeNum = new oracle.jbo.domain.Number(transactionTypeid);
		   }
		   catch(SQLException e)
		   {}
		
		   lovVO.setWhereClauseParam(7, TransactionTypeNum); // transaction type
		   String updateIbflag = (String)getOADBTransaction().getValue("UpdateIBFlag");
		   lovVO.setWhereClauseParam(8, updateIbflag);
		   if(subinvorgid != null && !subinvorgid.equals(""))
		   {
		     lovVO.setWhereClauseParam(9, subinvorgid);
		     // Looks up the organization of the chosen assignment; if no row is found, null is
		     // bound to :11.
		     oracle.jbo.domain.Number orgId = getOrgIdFromInvLocId(subinvorgid);
		     lovVO.setWhereClauseParam(10,orgId);
		   }
	       else
	       {
		  	String resourceId = (String)getOADBTransaction().getValue("CsfPoUpdateResourceId");
		  	// Without a subinventory, :10 gets the resource type code and :11 the resource id,
		  	// both from the transaction.
		  	lovVO.setWhereClauseParam(9, (String)getOADBTransaction().getValue("CsfPoUpdateResourceTypeCode"));
			lovVO.setWhereClauseParam(10, resourceId);
	       }
		   lovVO.executeQuery();
	  }
  }

  /**
   * Returns silently if the search has not run yet, and raises CSFW_ITEM_MUST if no row has
   * Selected = "Y". Otherwise it adds new keys to the stored list and refreshes the short list.
   */
  public void addItem() {
	  if("PR".equals(getOADBTransaction().getValue("CallerUI"))){
	  ItemNumberVOImpl lovVO = getItemNumberVO1();
	  // Nothing to add if the view object has not been executed yet
	  if(!lovVO.isExecuted()){
	    return;
	  }  
	  
	  Row[] rows = ((lovVO).getFilteredRows("Selected", "Y"));
	  
	  ArrayList al = (ArrayList)getTransientValue("AddedItemList");
	  if(al ==null) al= new ArrayList();
	  

      if(rows !=null && rows.length >0){
    	  
  	    for (int i = 0; i < rows.length; i++)
  	    { 
  	      Row currentRow = rows[i];
  	      // Appending "" turns the id into text; a null id becomes "null", which checkedIds in
  	      // CsfAddItemsPopupVOImpl later rejects with IllegalArgumentException.
  	      String itemstr = currentRow.getAttribute("InventoryItemId")+"";

  	      // The contains check keeps each key once, in the order it was first picked, even when
  	      // the same item is selected in several searches.
  	      if (!al.contains(itemstr)) al.add(itemstr);
  	    }
  	    
  	  // Writing the list back is needed when it was just created; a list read from the transient
  	  // value is the same object.
  	  putTransientValue("AddedItemList",al);
  	 getAddedItemList(al);
      }
      else{
  	  throw new OAException("CSF","CSFW_ITEM_MUST");
      }
	  }
	  else{
		  ItemNumberMatVOImpl lovVO = getItemNumberMatVO1();
		  
		  // Nothing to add if the view object has not been executed yet
		  if(!lovVO.isExecuted()){
		    return;
		  }  
		  
		  Row[] rows = ((lovVO).getFilteredRows("Selected", "Y"));
		  
		  ArrayList al = (ArrayList)getTransientValue("AddedItemList");
		  if(al ==null) al= new ArrayList();
		  

	      if(rows !=null && rows.length >0){
	    	  
	  	    for (int i = 0; i < rows.length; i++)
	  	    { 
	  	      Row currentRow = rows[i];
	  	      // For assignment 101, item 2005 and revision "A", the key is "101$2005/A"; without a
	  	      // revision it is "101$2005". Both attributes must be non-null, or toString fails.
	  	      String itemstr = currentRow.getAttribute("CspInvLocAssignmentId").toString() + "$" + currentRow.getAttribute("InventoryItemId").toString();
	  	      
	  	      if(currentRow.getAttribute("Revision")!= null){
	  	    	  itemstr = itemstr+"/"+currentRow.getAttribute("Revision");
	  	      }
	  	      
	  	      if (!al.contains(itemstr))al.add(itemstr);
	  	    }
	  	    
	  	  putTransientValue("AddedItemList",al);
	  	 getAddedItemList(al);
	      }
	      else{
	  	  throw new OAException("CSF","CSFW_ITEM_MUST");
	      }
	  }
  }

  // # Method to get the list of parts that already exists in short list

  public void getAddedItemList(ArrayList al){
	  // Rebuilds the short-list query from the given keys, which must be in the format that
	  // addItem writes for the current caller mode.
	  if("PR".equals(getOADBTransaction().getValue("CallerUI"))){
		  
		
	  String dest_org_id = (String)getOADBTransaction().getValue("CSF_PR_DEST_ORGID");
	  
	  CsfAddItemsPopupVOImpl addItemVO = getCsfAddItemsPopupVO1();
	  String whe = null;

	  Iterator itr = al.iterator();
	  
	  // Joins the keys with commas, e.g. ["12","15"] gives "12,15", which initQuery puts inside an
	  // IN list.
	  while(itr.hasNext()){
	  String element = (String)itr.next();
	  if(whe==null){
		  whe=element;
	  }else{
		  whe = whe +","+ element;
	  }  	  
	  }
	  // With a destination organization, the two-argument initQuery also binds it as :3 and
	  // filters on organization_id.
	  if(dest_org_id == null || "".equals(dest_org_id)){
		  addItemVO.initQuery(whe);
	  }
	  else{
		  addItemVO.initQuery(whe,dest_org_id);
		  
	  }
	  }
	  else{
		  // The cast works only because refreshUI rebuilt CsfAddItemsPopupVO1 from
		  // ItemNumberMatVO1's view definition.
		  ItemNumberMatVOImpl addItemVO=
		       (ItemNumberMatVOImpl)findViewObject("CsfAddItemsPopupVO1");

		      
		      Iterator itr = al.iterator();
		      
		      StringBuffer whereClause = new StringBuffer();
		      
		     while (itr.hasNext()) { 
		     	
		        String element = (String)itr.next();
		        
		        // The key "101$2005/A" becomes "(csp_inv_loc_assignment_id =101 and
		        // inventory_item_id=2005 and Revision like 'A')". Quotes in the revision are
		        // doubled, and later terms are joined with " or ".
		        if(element.contains("/")){
		            int index = element.indexOf("/");
		            int dollarIndex = element.indexOf("$");
		        	
		            if(whereClause.length() == 0){
		                
		                whereClause.append("(csp_inv_loc_assignment_id =").append(element.substring(0,dollarIndex)).append(" ")
		                .append("and inventory_item_id=").append(element.substring(dollarIndex+1,index)).append(" and Revision like '")
		                .append(element.substring(index+1).replace("'", "''")).append("')");}
		            else{
		                whereClause.append(" or (csp_inv_loc_assignment_id =").append(element.substring(0,dollarIndex)).append(" ")
		                .append("and inventory_item_id=").append(element.substring(dollarIndex+1,index)).append(" and Revision like '")
		                .append(element.substring(index+1).replace("'", "''")).append("')");}	
		        }
		        else{
		        	// Without "/", everything after "$" is the item id, so "101$2005" matches
		        	// assignment 101 and item 2005.
		        	int dollarIndex = element.indexOf("$");
		        	
		                if(whereClause.length() == 0){
		                    whereClause.append("(csp_inv_loc_assignment_id =").append(element.substring(0,dollarIndex)).append(" ")
		                        .append("and inventory_item_id=").append(element.substring(dollarIndex+1)).append(")");
		                }else{                    
		                    whereClause.append(" or (csp_inv_loc_assignment_id =").append(element.substring(0,dollarIndex)).append(" ")
		                        .append("and inventory_item_id=").append(element.substring(dollarIndex+1)).append(")");}                  
		        }          
		      }

		      addItemVO.setWhereClause(null);
		      addItemVO.setWhereClauseParams(null);
		      addItemVO.setWhereClauseParam(0,"NO_CTBT");
		      addItemVO.setWhereClauseParam(1,"NO_CTBT");
		      addItemVO.setWhereClauseParam(2,"NO_CTBT");
		      addItemVO.setWhereClauseParam(3,"NO_CTBT");
		      addItemVO.setWhereClauseParam(4,"NO_CTBT");
		      addItemVO.setWhereClauseParam(5,"NO_CTBT");
		      // An empty list gives "1=2", so the short list shows no rows instead of every row of
		      // the view.
		      if(whereClause.length()== 0) 
		    	  addItemVO.setWhereClause("1=2");
		      else
		    	  addItemVO.setWhereClause(whereClause.toString());
		      
		      addItemVO.setOrderByClause("Install_Org_Subinv");
		      
		      addItemVO.executeQuery();
	  }
  }

  // # Method to delete item row from the short list

  public void deleteRow(String InvLocAssgId, String itemId, String revision) {
      // Rebuilds the key in addItem's format: with a revision "a$i/r", with only an assignment
      // "a$i", otherwise the bare PR item id. The stored list must exist, which is not the case
      // right after refreshUI and before any addItem.
      ArrayList alAddedItemList = (ArrayList)getTransientValue("AddedItemList");
      
      if(revision != null && !"".equals(revision)){
          // remove drops the first equal entry; a key that is not in the list leaves it unchanged.
          alAddedItemList.remove(InvLocAssgId+"$" + itemId + "/" + revision);
      }
      else if(InvLocAssgId != null && !"".equals(InvLocAssgId)){
          alAddedItemList.remove(InvLocAssgId+"$" + itemId);
      }
      else{
    	  alAddedItemList.remove(itemId);    	  
      }

      // Requeries so the short list no longer shows the deleted row.
      getAddedItemList(alAddedItemList);
}

  /**
   * Container's getter for ItemNumberMatVO1.
   * @return ItemNumberMatVO1
   */
  public ItemNumberMatVOImpl getItemNumberMatVO1() {
    return (ItemNumberMatVOImpl)findViewObject("ItemNumberMatVO1");
  }

  /**
   * This is a utility method to return the org id for the inv-loc id passed to the method.
   * @param invLocId
   * @return oracle.jbo.domain.Number
   **/

  public oracle.jbo.domain.Number getOrgIdFromInvLocId(String invLocId){
    // Select the subinvetory OrgId from the view object instance for the selected inventory id
    oracle.jbo.domain.Number subInvOrgId = null;
    
    String resourceId = (String)getOADBTransaction().getValue("CsfPoUpdateResourceId");
    String resourceType = (String)getOADBTransaction().getValue("CsfPoUpdateResourceTypeCode");

    OraclePreparedStatement ps = null;
    ResultSet rs = null;
    try{                
        // Looks up the organization with assignment id bound to :1; only the first matching row is
        // used.
        ps = (OraclePreparedStatement)getDBTransaction().createPreparedStatement("select organization_id from CSP_RS_SUBINVENTORIES_V where "
                    +"csp_inv_loc_assignment_id=:1",1);
        ps.setString(1,invLocId);
        rs = ps.executeQuery();
        // With no matching row, subInvOrgId stays null and that is what the caller binds.
        if(rs.next()){
            subInvOrgId = new oracle.jbo.domain.Number(rs.getInt(1));
        }
    }catch(SQLException e){

    }
    finally{
        // Closes both statement and result set in finally, so they are released even when the
        // query fails.
        try{
            if (ps != null)
                ps.close();
            if (rs != null)
                 rs.close();
        }catch(SQLException sqle)
        {
            
        }
    }        
    return subInvOrgId;
   }

  /**
   * Container's getter for CsfAddItemsPopupVO1.
   * @return CsfAddItemsPopupVO1
   */
  public CsfAddItemsPopupVOImpl getCsfAddItemsPopupVO1() {
    return (CsfAddItemsPopupVOImpl)findViewObject("CsfAddItemsPopupVO1");
  }
  
  /**
   * Resets the popup: reloads the search-criteria poplist, clears the stored picks, empties the
   * search view object and recreates CsfAddItemsPopupVO1 with no rows.
   */
  public void refreshUI(){
	  
      CsfPoFndLookupVOImpl lovVO = getCsfPoFndLookupVO1();
      lovVO.setWhereClause(null);
      // Restricts the lookup view object to the lookup type that holds the search criteria
      // choices.
      lovVO.setWhereClause("LOOKUP_TYPE  ='CSF_ITEMS_SEARCH_CRITERIA'");
      lovVO.executeQuery();

	  // Without this, picks from an earlier use of the popup would reappear on the next addItem.
	  removeTransientValue("AddedItemList");
	  
	  if("PR".equals(getOADBTransaction().getValue("CallerUI"))){
		  ItemNumberVOImpl lovVO1 = getItemNumberVO1();
		  lovVO1.initQuery(new oracle.jbo.domain.Number(-1),"-1",new oracle.jbo.domain.Number(-1));
		  
		  
		  
		  OAViewObject csfAttrModel = (OAViewObject) findViewObject("CsfAddItemsPopupVO1");
          oracle.jbo.server.ViewDefImpl viewDefImpl = null;
          // An existing instance is removed first so the name CsfAddItemsPopupVO1 can be created
          // again.
          if(csfAttrModel != null){
              csfAttrModel.remove();
          }
          csfAttrModel = (OAViewObject) createViewObject("CsfAddItemsPopupVO1",       "oracle.apps.csf.portal.task.server.CsfAddItemsPopupVO");
          csfAttrModel.setWhereClause(null);
	      // Binding 2 to both positions is the same state that
	      // CsfAddItemsPopupVOImpl.initQuery(String, StringBuffer) sets when it has no ids and an
	      // empty clause.
	      csfAttrModel.setWhereClauseParam(0,2);
	      csfAttrModel.setWhereClauseParam(1,2);
          csfAttrModel.executeQuery();
	  }
	  else
	  {
		  ItemNumberMatVOImpl lovVO1 = getItemNumberMatVO1();
		  lovVO1.setWhereClause(null);
		  lovVO1.setWhereClauseParams(null);
		  lovVO1.setWhereClauseParam(0, "NO_CTBT");
		  lovVO1.setWhereClauseParam(1, "NO_CTBT");
		  lovVO1.setWhereClauseParam(2, "NO_CTBT");
		  lovVO1.setWhereClauseParam(3, "NO_CTBT");
		  lovVO1.setWhereClauseParam(4, "NO_CTBT");
		  lovVO1.setWhereClauseParam(5, "NO_CTBT");
		  // "1=2" runs the material search view object with no rows until searchItem sets real
		  // conditions.
		  lovVO1.setWhereClause("1=2");
		  lovVO1.executeQuery();
			    
		  String resourceId = (String)getOADBTransaction().getValue("CsfPoUpdateResourceId");
		  String resourceType = (String)getOADBTransaction().getValue("CsfPoUpdateResourceTypeCode");
		  
		  CsfInstallSubinvVOImpl install_subinv_vo = getCsfInstallSubinvVO1();
	        try {
	            // Loads the subinventory poplist for the current resource with the "Normal"
	            // setting; a resource id that cannot become a Number leaves it unloaded.
	            install_subinv_vo.initQueryBasedOnSubinvOrg(resourceType,new oracle.jbo.domain.Number(resourceId),"Normal",null,null);
	            
	        } catch (SQLException e) {
	        }
	        
          OAViewObject csfAttrModel = (OAViewObject) findViewObject("CsfAddItemsPopupVO1");
          oracle.jbo.server.ViewDefImpl viewDefImpl = null;
          if(csfAttrModel != null){
              csfAttrModel.remove();
          }
          // Building the short list from the search view object's definition gives it the same
          // columns and six leading binds that getAddedItemList sets in the non-PR branch.
          csfAttrModel = (OAViewObject) createViewObject("CsfAddItemsPopupVO1",       lovVO1.getViewDefinition());
          csfAttrModel.setWhereClause(null);
          csfAttrModel.setWhereClauseParams(null);
		  csfAttrModel.setWhereClauseParam(0, "NO_CTBT");
		  csfAttrModel.setWhereClauseParam(1, "NO_CTBT");
		  csfAttrModel.setWhereClauseParam(2, "NO_CTBT");
		  csfAttrModel.setWhereClauseParam(3, "NO_CTBT");
		  csfAttrModel.setWhereClauseParam(4, "NO_CTBT");
		  csfAttrModel.setWhereClauseParam(5, "NO_CTBT");
		  // Starts empty; getAddedItemList replaces "1=2" once items are added.
		  csfAttrModel.setWhereClause("1=2");
          csfAttrModel.executeQuery();
	  }
	  
  }
  
  /**
   * Returns the CspInvLocAssignmentId of the first "Default" assignment for the current resource,
   * as text, or null when the resource has none (the subinventory choice then stays empty).
   */
  public String getDefaultSuvInv(){
	  
      String resourceId = null;
      String resourceType = null;
      
      resourceId = (String)getOADBTransaction().getValue("CsfPoUpdateResourceId");
	  resourceType = (String)getOADBTransaction().getValue("CsfPoUpdateResourceTypeCode");
	  
	  
      CsfInstallSubinvVOImpl install_subinv_vo = getCsfInstallSubinvVO2();	        
      try {
          // Fills the second subinventory view object with the resource's "Default" assignments,
          // so the first one can be read below.
          install_subinv_vo.initQueryForAssignment(null,resourceType,new oracle.jbo.domain.Number(resourceId),"Default");            
      } catch (SQLException e) {
      }
      
      Row row = install_subinv_vo.first();
      if(row == null)
          return null;
      
	  // Appending "" turns the numeric id into text, e.g. 101 gives "101".
	  String defaultSubInv_subInv = row.getAttribute("CspInvLocAssignmentId")+"";
	  
	return defaultSubInv_subInv;
	  
  }

  /**
   * Container's getter for CsfPoFndLookupVO1.
   * @return CsfPoFndLookupVO1
   */
  public CsfPoFndLookupVOImpl getCsfPoFndLookupVO1() {
    return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO1");
  }
  
  public void initSearchCriteriaPoplist(){
  }

  /**
   * Container's getter for ItemNumberVO1.
   * @return ItemNumberVO1
   */
  public ItemNumberVOImpl getItemNumberVO1() {
    return (ItemNumberVOImpl)findViewObject("ItemNumberVO1");
  }

  /**
   * Container's getter for CsfInstallSubinvVO1.
   * @return CsfInstallSubinvVO1
   */
  public CsfInstallSubinvVOImpl getCsfInstallSubinvVO1() {
    return (CsfInstallSubinvVOImpl)findViewObject("CsfInstallSubinvVO1");
  }

  /**
   * Container's getter for CsfInstallSubinvVO2.
   * @return CsfInstallSubinvVO2
   */
  public CsfInstallSubinvVOImpl getCsfInstallSubinvVO2() {
    return (CsfInstallSubinvVOImpl)findViewObject("CsfInstallSubinvVO2");
  }
}
