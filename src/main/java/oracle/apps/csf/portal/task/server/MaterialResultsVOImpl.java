/*
 * Runs this view's query for a single id. A null id does nothing, and text that does not parse as
 * a Number raises an OAException before any query runs.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class MaterialResultsVOImpl extends OAViewObjectImpl {

    public static final String RCS_ID = "$Header: MaterialResultsVOImpl.java 120.0 2005/05/25 11:22:20 appldev noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

    public void initQuery(String paId) {
    
    	  	 	if (paId !=null)
  	 	{
 	 		
  	 		oracle.jbo.domain.Number paIdNumber =null;
  	 		try { 
  	  	 		paIdNumber = new oracle.jbo.domain.Number(paId);
 	 		}
  	 		catch (Exception E1) {
  	  	 		throw new OAException("ICX", "FWK_TBX_INVALID_EMP_NUMBER");
  	 		}    
 	 		
 	 		// Clears earlier bind values so that only the new id is bound.
 	 		setWhereClauseParams(null);
 	 		setWhereClauseParam(0, paIdNumber);
 	 		executeQuery();
  	 	}    
    }
}
