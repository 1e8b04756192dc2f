/*
 * Narrows this view object's rows to one debrief header or line by setting a where clause, binding
 * the id parsed from a string, and running the query. A bad number raises OAException; each call
 * first clears earlier bind values.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*
 * VO Implementation for MaterialCreateEOVO component
 */
public class MaterialCreateEOVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID="$Header: MaterialCreateEOVOImpl.java 120.0 2005/05/24 17:30:53 appldev noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
    

    
  /**
   * 
   * This is the default constructor (do not remove).
   */
  public MaterialCreateEOVOImpl() {
  }

     public void initQuery(String hid) {
   
        oracle.jbo.domain.Number hId=null;
        if(hid != null) {
         try{
             hId = new oracle.jbo.domain.Number(hid);
        }
        catch(Exception e) {
           throw new OAException(e.toString());
        }
        setWhereClauseParams(null);
        setWhereClause("debrief_header_id = :1");
        setWhereClauseParam(0, hId);
        executeQuery();
        }

       // A null id selects rows not yet tied to any header, not all rows.
       if(hid == null) {
        setWhereClauseParams(null);
        setWhereClause("debrief_header_id is null");
        executeQuery();
       }  
     
     }
  
    public void initQueryLineId(String lid) {
      oracle.jbo.domain.Number lId = null;
      // A null line id leaves the current query and rows untouched.
      if ( lid != null )
      {
         try
         {
            lId = new oracle.jbo.domain.Number(lid);
         }
         catch (Exception e)
         {
            // Unlike initQuery, a parse failure shows a message looked up by application and name,
            // not the exception text.
            throw new OAException("ICX", "FWK_TBX_INVALID_EMP_NUMBER");
         }
          setWhereClauseParams(null);
          setWhereClause("debrief_Line_id = :1");
          setWhereClauseParam(0, lId);
          executeQuery();
      }
    }
   

  
}
