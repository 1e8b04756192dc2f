package oracle.apps.csf.portal.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAEntityExpert;
import oracle.jbo.domain.Number;

public class TaskAssignmentsEntityExpert extends OAEntityExpert
{
    public static final String RCS_ID = "$Header: TaskAssignmentsEntityExpert.java 120.1 2011/04/01 07:33:40 dev03 ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.schema.server");

    public TaskAssignmentsEntityExpert()
    {
    }

    public OAViewObject getValidationVO(String viewObjectName)
    {
        OAApplicationModule csfPoVAM = getCsfPoVAM();
        return (OAViewObject)csfPoVAM.findViewObject(viewObjectName);
    }

    /**
     * Reuses the CsfPoVAM already in this transaction and creates it only on first use, so all
     * lookups share one instance.
     */
    public OAApplicationModule getCsfPoVAM()
    {
        OAApplicationModule csfPoVAM = 
          (OAApplicationModule)getOADBTransaction().findApplicationModule("CsfPoVAM");

        if (csfPoVAM == null)
        { // Not yet present in this transaction, so create it
          csfPoVAM = 
              (OAApplicationModule)getOADBTransaction().createApplicationModule("CsfPoVAM", 
                                                                                "oracle.apps.csf.portal.schema.server.CsfPoVAM");
        }
        return csfPoVAM;
    }

    /**
     * True when CsfPoRunDebriefConcProcVVO returns at least one row for the assignment status. False when
     * no row is found or the view object is not found.
     */
    public boolean isDebriefConcNeeded(Number assignmentStatusId){
      boolean result = false;
      OAViewObject localVo = getValidationVO("CsfPoRunDebriefConcProcVVO");
      if( localVo != null) {
          // The assignment status id fills the query's first bind parameter.
          localVo.setWhereClauseParam(0,assignmentStatusId);
          localVo.executeQuery();
          if (localVo.hasNext()) {
            result = true;
          }
      }
      return result;
    }
}
