/*
 * Binds an optional service request id into the inherited query and then executes it.
 */
package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*
 * Server-side ViewObjectImpl implementation
 */
public class CsfExpenseServiceActivityImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CsfExpenseServiceActivityImpl.java 120.2 2011/03/07 09:52:59 dev02 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");
  /**
   * This is the default constructor
   */
  public CsfExpenseServiceActivityImpl()
  {
  }

   /**
   * Binds the service request id, if given, and runs the query.
   */
   public void initQuery(Number serviceRequestId){
     if(serviceRequestId!=null){     
      // Only bind position 1 is set, so position 0 and any other binds keep whatever earlier calls
      // left; a null id leaves position 1 unchanged too.
      setWhereClauseParam(1,serviceRequestId);     
      }    
     // The query runs even when no id was given, and it then uses the binds that are already in
     // place.
     executeQuery();      
   }


  public void sampleCsfExpenseServiceActivityImplExportable()
  {
  }


  public void sampleCsfExpenseServiceActivityImplExportable2(String reqtype)
  {
  }



}
