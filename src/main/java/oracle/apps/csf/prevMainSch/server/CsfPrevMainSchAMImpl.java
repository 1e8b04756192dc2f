/*
 * Application module that holds an item instance view, two maintenance schedule views and two view
 * links, and loads the data for one instance. A caller invokes initQuery, which first sets the
 * multi-org context through initMOAC. It then clears ItemInstanceVO1's cached rows, binds the
 * instance_id parameter and runs the query. The getters look up members by their configured
 * instance names, so those names must match the module definition.
 */
package oracle.apps.csf.prevMainSch.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.multiorg.server.MoGlobal;
import oracle.jbo.server.ViewLinkImpl;

public class CsfPrevMainSchAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: CsfPrevMainSchAMImpl.java 120.0.12020000.2 2016/02/13 05:47:21 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.prevMainSch.server");
  
  /** This is the default constructor.
   */
  public CsfPrevMainSchAMImpl()
  {
  }


  public static void main(String[] args)
  {
    // Starts the business components tester for this package with the CsfPrevMainSchAMLocal
    // configuration.
    launchTester("oracle.apps.csf.prevMainSch.server", "CsfPrevMainSchAMLocal");
  }


  /**Container's getter for ItemInstanceVO1.
   */
  public ItemInstanceVOImpl getItemInstanceVO1()
  {
    // The cast throws ClassCastException if the member registered under this name has another
    // class.
    return (ItemInstanceVOImpl) findViewObject("ItemInstanceVO1");
  }

  /**Container's getter for CompletedMaintenanceSchVO1.
   */
  public CompletedMaintenanceSchVOImpl getCompletedMaintenanceSchVO1()
  {
    return (CompletedMaintenanceSchVOImpl) findViewObject("CompletedMaintenanceSchVO1");
  }

  /**Container's getter for ItemMaintenanceSchVO1.
   */
  public ItemMaintenanceSchVOImpl getItemMaintenanceSchVO1()
  {
    return (ItemMaintenanceSchVOImpl) findViewObject("ItemMaintenanceSchVO1");
  }

  /**Container's getter for ItemInstancetoCompletedMaintenanceVO1.
   */
  public ViewLinkImpl getItemInstancetoCompletedMaintenanceVO1()
  {
    return (ViewLinkImpl)findViewLink("ItemInstancetoCompletedMaintenanceVO1");
  }

  /**Container's getter for InstanceToMaintenanceSchVO1.
   */
  public ViewLinkImpl getInstanceToMaintenanceSchVO1()
  {
    return (ViewLinkImpl)findViewLink("InstanceToMaintenanceSchVO1");
  }
  /**
   * Wraps any failure, checked or not, in an OAException so callers need no throws clause.
   */
  public void initMOAC()
  {
    String applicationShortName ="CSF";
    OADBTransactionImpl oadbTransactionImpl = (OADBTransactionImpl) this.getOADBTransaction();
    try
    {
      // Only the root module initializes the context; a nested module skips the call and does
      // nothing.
      if(this.isRoot())
      MoGlobal.init(oadbTransactionImpl, applicationShortName);
    }
    catch(Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }

  /**
   * instance_id must be a decimal string: "1001" binds 1001L, while null or "12a" makes new Long
   * throw NumberFormatException before the query runs.
   */
  public void initQuery(String instance_id)
  { 
     initMOAC(); 
     ItemInstanceVOImpl ivo = getItemInstanceVO1();
     // Drops rows cached from an earlier instance before the new bind value is applied.
     ivo.clearCache();
     ivo.setinstance_id(new Long(instance_id));
     ivo.executeQuery();  
  }
}
