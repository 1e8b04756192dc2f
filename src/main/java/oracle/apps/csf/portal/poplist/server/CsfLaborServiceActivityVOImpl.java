package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*
 * Server-side ViewObjectImpl implementation
 */
public class CsfLaborServiceActivityVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CsfLaborServiceActivityVOImpl.java 120.2 2011/03/07 06:50:55 dev02 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");
  /**
   * This is the default constructor
   */
  public CsfLaborServiceActivityVOImpl()
  {
  }

   /**
   * Binds the incident id, if given; the query is not executed here.
   */
   public void initQuery(Number incidentId) {
     // When the id is null, the earlier value at index 1 (the second position) stays bound.
     // Callers must run executeQuery themselves.
     if(incidentId!=null){     
      setWhereClauseParam(1,incidentId);     
      }  
   }


}
