package oracle.apps.csf.pda.request.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*===========================================================================+
 |This View object is to get the service request details based on incident   |
 |id and task id.                                                            |
 *===========================================================================*/

public class SrDetailsEOVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: SrDetailsEOVOImpl.java 120.1 2005/09/02 14:48 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.request.server");

 
  /**This is the default constructor (do not remove)
   */
  public SrDetailsEOVOImpl()
  {
  }
   
  /**
   * Binds srId at position 0 and taskId at position 1; this order must match the bind
   * placeholders in the view query.
   */
  public void initSrDetails(Number srId, Number taskId)
  {
   try
   {
  
    setWhereClauseParam(0,srId);//incidentID
    setWhereClauseParam(1,taskId);//taskID
    executeQuery();
   }catch (Exception ex) 
    {
          // Any failure while binding or querying is rethrown as an OAException, so callers handle
          // one unchecked type.
          throw OAException.wrapperException(ex);
    }    
     
  }   
}
