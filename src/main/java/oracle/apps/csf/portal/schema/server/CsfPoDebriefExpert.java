/*
 * Answers debrief lookups by running validation view objects held in a CsfPoVAM application module
 * on the current transaction. getCsfPoVAM supplies that module and getValidationVO finds a view
 * object in it by name. getOVN and isDebriefConcNeeded each bind one id at position 0, run the
 * query and check whether a row came back. getUnitOfMeasureForHr reads a profile value through the
 * same module's transaction.
 */
package oracle.apps.csf.portal.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAEntityExpert;
import oracle.jbo.domain.Number;

/*===========================================================================+
| DESCRIPTION
|    Entity expert providing debrief lookups through the CsfPoVAM
|    validation application module.
+===========================================================================*/

public class CsfPoDebriefExpert extends OAEntityExpert
{
  public static final String RCS_ID = "$Header: CsfPoDebriefExpert.java 120.1 2011/04/01 07:19:06 devuser4 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.schema.server");

  public CsfPoDebriefExpert()
  {
  }

  public OAViewObject getValidationVO(String voName)
   {
      /*
       * Find the validation VO in the CsfPoVAM application module
       */

      OAApplicationModule vam = getCsfPoVAM();
      return (OAViewObject) vam.findViewObject(voName);
  }


  public OAApplicationModule getCsfPoVAM()
    {
        // Reuses a module already registered as CsfPoVAM, so repeated calls share one instance; a
        // new one is created only when this lookup returns null.
        OAApplicationModule vam = (OAApplicationModule) getOADBTransaction().
                             findApplicationModule("CsfPoVAM");
        if (vam==null)
        vam = (OAApplicationModule) getOADBTransaction().
                             createApplicationModule("CsfPoVAM","oracle.apps.csf.portal.schema.server.CsfPoVAM");

        return vam;
    }


  public Number getOVN(Number taskAssignmentId)
  {
    /*
     * Look up the object version number of the task assignment
     * through the validation VO.
     */
    OAViewObject tvo = getValidationVO("CsfPoTaskAssignmentOVNVVO");
    if (tvo != null)
    {
        tvo.setWhereClauseParam(0, taskAssignmentId);
        tvo.executeQuery();
        // reset moves the row pointer before the first row, so hasNext and next then land on the
        // first row.
        tvo.reset();

        if (tvo.hasNext())
        {
            tvo.next();
            return (Number)tvo.getCurrentRow().getAttribute("ObjectVersionNumber");
        }
    }
    // Returns null both when the view object is not found and when no row matches the id.
    return null;
  }


  public String getUnitOfMeasureForHr()
  {
     OAApplicationModule appMod = getCsfPoVAM();
     if (appMod!=null)
        return appMod.getOADBTransaction().getProfile("CSF_UOM_HOURS");
     else
        return null;

  }

  public boolean isDebriefConcNeeded(Number assignmentStatusId)
  {
    boolean concFlag = false;
    OAViewObject tvo = getValidationVO("CsfPoRunDebriefConcProcVVO");
    if (tvo!=null)
    {
        tvo.setWhereClauseParam(0,assignmentStatusId);
        tvo.executeQuery();
        // Only whether a row exists matters; none of its attributes are read.
        if (tvo.hasNext())
        {
            concFlag = true;
        }
    }

    return concFlag;
  }



}
