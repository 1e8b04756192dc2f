/*
 * Application module that hands out its view object instances by name and sets query bind values
 * on several of them. Each getter looks up an instance with findViewObject and casts it to its
 * class, so an instance of another type fails with ClassCastException. The init methods only set
 * bind values and execute nothing, so the caller runs the query afterwards.
 * initCsfTaskResFilterLovVO chooses which of two resource views to bind from the filter type, the
 * resource type and whether a group id is given.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfTaskLovAMImpl extends OAApplicationModuleImpl

{

    public static final String RCS_ID =

        "$Header: CsfTaskLovAMImpl.java 120.0.12020000.5 2015/12/24 10:01:00 jdoe noship $";

    /**
     * Initialized once when the class loads, which registers RCS_ID with VersionInfo as a side
     * effect.
     */
    public static final boolean RCS_ID_RECORDED =

        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    /**

     * This is the default constructor (do not remove)

     */

    public CsfTaskLovAMImpl()

    {

    }


    /**

     * Container's getter for CsfPoAllTaskVO1

     */

    public CsfPoAllTaskVOImpl getCsfPoAllTaskVO1()

    {

        return (CsfPoAllTaskVOImpl)findViewObject("CsfPoAllTaskVO1");

    }


    /**

     * Container's getter for CsfTaskAddressLovVO1

     */

    public CsfTaskAddressLovVOImpl getCsfTaskAddressLovVO1()

    {

        return (CsfTaskAddressLovVOImpl)findViewObject("CsfTaskAddressLovVO1");

    }


    /**

     * Sample main for debugging Business Components code using the tester.

     */

    public static void main(String[] args)

    {

        // Starts the Business Components tester for this package with the named configuration, so
        // the module can run outside the application.
        launchTester("oracle.apps.csf.portal.lov.server", /* package name */

                     "CsfTaskLovAMLocal");

        /* Configuration Name */

    }


    public void sampleCsfTaskLovAMImplExportable(){}

    

    public void initCsfTaskAddressLovVO(String param)

    {    

       getCsfTaskAddressLovVO1().initQuery( param );

    }


    public void sampleCsfTaskLovAMImplExportable2(String param)

    {    

            

    }
    
    
   // Logic to initiate Resource and Grp Lov based on Task Owner

    
    /**

     * Container's getter for CsfTaskResourceFilterLovVO1

     */

    public CsfTaskResourceFilterLovVOImpl getCsfTaskResourceFilterLovVO1()

    {

        return (CsfTaskResourceFilterLovVOImpl)findViewObject("CsfTaskResourceFilterLovVO1");

    }    


    public void initCsfTaskResFilterLovVO(String groupId, String resType,String filterType)

    {    

        // Calls equals on filterType and later on resType, so a null in either throws
        // NullPointerException once it is reached. A filter type other than OWNER or ASSIGNEE, or
        // a resource type other than the two listed, binds nothing and leaves both views as they
        // were.
        if (filterType.equals("OWNER") )
        {

          if (resType.equals("RS_EMPLOYEE") || resType.equals("RS_SUPPLIER_CONTACT"))
          {      

           // Example: OWNER with RS_SUPPLIER_CONTACT binds RS_SUPPLIER_CONTACT at position 0 of
           // the employee and supplier view, and the group id is ignored.
           getCsfTaskResEmpAndSuppLov1().initQuery(resType);    

          }

        }     
    
        else if (filterType.equals("ASSIGNEE"))
        {

          // Without a group id, assignee picking falls back to the list filtered by type only, as
          // for OWNER.
          if (groupId == null || "".equals(groupId))
          {

            if (resType.equals("RS_EMPLOYEE") || resType.equals("RS_SUPPLIER_CONTACT"))
            {      

             getCsfTaskResEmpAndSuppLov1().initQuery(resType);
            }     

          }   

          else
          {      
              
              // Example: ASSIGNEE with group id "10045" and RS_EMPLOYEE binds 10045 and
              // RS_EMPLOYEE on the group-filtered view instead.
              if (resType.equals("RS_EMPLOYEE") || resType.equals("RS_SUPPLIER_CONTACT"))
              {      

                // The group id must parse as an int; see CsfTaskResourceFilterLovVOImpl.initQuery.
                getCsfTaskResourceFilterLovVO1().initQuery( groupId, resType);
                
              }

           }

        }

    }
    
    
    /**

     * Container's getter for CsfTaskResEmpAndSuppLov1

     */

    public CsfTaskResEmpAndSuppLovImpl getCsfTaskResEmpAndSuppLov1()

    {

        return (CsfTaskResEmpAndSuppLovImpl)findViewObject("CsfTaskResEmpAndSuppLov1");

    }

    /**
     * Container's getter for CsfTaskTeamResVO1
     */
    public OAViewObjectImpl getCsfTaskTeamResVO1()
    {
      return (OAViewObjectImpl)findViewObject("CsfTaskTeamResVO1");
    }

    /**
     * Container's getter for CsfTaskGroupResVO1
     */
    public OAViewObjectImpl getCsfTaskGroupResVO1()
    {
      return (OAViewObjectImpl)findViewObject("CsfTaskGroupResVO1");
    }

    public OAViewObjectImpl getCsfFSDependentTaskVO1() {
        return (OAViewObjectImpl)findViewObject("CsfFSDependentTaskVO1");
    }


    public OAViewObjectImpl getCsfNonFSDependentTaskVO1() {
        return (OAViewObjectImpl)findViewObject("CsfNonFSDependentTaskVO1");
    }

    public void initCsfFSDependentTaskVO(String taskId)

    {
        OAViewObjectImpl fsDepTskVO1 = getCsfFSDependentTaskVO1();
        // Clears earlier binds first, so no value from a previous task stays on the view.
        fsDepTskVO1.setWhereClauseParams(null);
        // The same task id fills both positions. Integer.parseInt throws NumberFormatException for
        // a null, blank, non-numeric or out-of-int-range id, and then neither position is set. For
        // example, "123" gives Number 123 at positions 0 and 1.
        fsDepTskVO1.setWhereClauseParam(0, new oracle.jbo.domain.Number(Integer.parseInt(taskId)));
        fsDepTskVO1.setWhereClauseParam(1, new oracle.jbo.domain.Number(Integer.parseInt(taskId)));
    }

    public void initCsfNonFSDependentTaskVO(String taskId)

    {
        OAViewObjectImpl nonfsDepTskVO1 = getCsfNonFSDependentTaskVO1();
        // Same steps as initCsfFSDependentTaskVO: clear the binds, then bind the parsed task id at
        // 0 and 1, with the same parse failures.
        nonfsDepTskVO1.setWhereClauseParams(null);
        nonfsDepTskVO1.setWhereClauseParam(0, new oracle.jbo.domain.Number(Integer.parseInt(taskId)));
        nonfsDepTskVO1.setWhereClauseParam(1, new oracle.jbo.domain.Number(Integer.parseInt(taskId)));
    }
    
    public TaskDateTypeVOImpl getTaskDateTypeVO1() {
        return (TaskDateTypeVOImpl)findViewObject("TaskDateTypeVO1");
    }


}
