/*
 * Controller for a page that assigns required skills to a source, by default a task. It reads the
 * source type, source id and read-only flag from transaction values and has the nested
 * "SkillsAssignAM" application module load the skill rows. It then sets up the "SkillAssignTbl"
 * table. On each form post it passes the row named by "evtSrcRowRef" to an application-module
 * method chosen by the event. Both handlers read the same transaction values, so the caller must
 * set them before the page opens.
 */
package oracle.apps.csf.skillsassign.webui;

import java.io.Serializable;

import oracle.apps.csf.skillsassign.server.CsfRequiredSkillsVVORowImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAddTableRowBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

public class SkillsAssignmentCO extends OAControllerImpl {
  public static final String RCS_ID = "$Header: SkillsAssignmentCO.java 120.0.12020000.2 2013/03/04 07:10:49 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.skillsassign.webui");

  /**
   * 
   * @param context
   * @param webBean 
   * @see oracle.apps.fnd.framework.webui.OAControllerImpl#processRequest(OAPageContext, OAWebBean)
   */
  public void processRequest(OAPageContext context, OAWebBean webBean) {
    super.processRequest(context, webBean);

    OAApplicationModule am = (OAApplicationModule) context.getRootApplicationModule()
                                                          .findApplicationModule("SkillsAssignAM");
    String skillSourceType = (String) context.getTransactionValue("CsfSkillSourceType");

    // When the caller gives no source type, "TASK" is used. processFormRequest reads the value
    // again without this default.
    if (skillSourceType == null) {
      skillSourceType = "TASK";
    }

    String skillSourceId = (String) context.getTransactionValue("CsfSkillSourceId");
    String skillReadOnlyFlag = (String) context.getTransactionValue("CsfSkillReadOnlyFlag");

    // A flag set by the caller to anything other than "N" is kept. A null or "N" flag is replaced
    // by what the application module works out for this source id.
    if ((skillReadOnlyFlag == null) || "N".equals(skillReadOnlyFlag)) {
      skillReadOnlyFlag = (String) am.invokeMethod("getReadOnlyFlag",
                                                   new Serializable[] { skillSourceId });
    }

    // Loads the skill rows for the source, using the flag resolved above.
    am.invokeMethod("initTaskSkills",
                    new Serializable[] { skillSourceId, skillReadOnlyFlag });

    OATableBean table = (OATableBean) webBean.findChildRecursive("SkillAssignTbl");

    if (table != null) {
      OAMessageChoiceBean mBean =
        (OAMessageChoiceBean) table.findChildRecursive("SkillLevel");
      // Ties the first bind value of the SkillLevel list to each row's SkillType, so each row
      // offers only the levels of its own skill type.
      mBean.setListVOBoundContainerColumn(0, table,
                                          "SkillType");
      table.setInsertable(true);

      // Rows are then added only through the addRows event that processFormRequest handles, not
      // when the table is submitted.
      table.setAutoInsertion(false);
      table.prepareForRendering(context);

      // A read-only source hides both the add-row footer and the delete control, so the user
      // cannot add or remove rows.
      if ("Y".equals(skillReadOnlyFlag)) {
        ((OAAddTableRowBean) table.getColumnFooter()).setRendered(false);
        webBean.findChildRecursive("DeleteSkill").setRendered(false);
      }
    }
  }

  /**
   * 
   * @param context
   * @param webBean
   * @see oracle.apps.fnd.framework.webui.OAControllerImpl#processFormRequest(OAPageContext, OAWebBean)
   */
  public void processFormRequest(OAPageContext context, OAWebBean webBean) {
    super.processFormRequest(context, webBean);

    String skillSourceType =
      (String) context.getTransactionValue("CsfSkillSourceType");

    String skillSourceId = (String) context.getTransactionValue("CsfSkillSourceId");

    OAApplicationModule am =
      (OAApplicationModule) context.getRootApplicationModule()
                                   .findApplicationModule("SkillsAssignAM");

    // A value returned from the SkillName list of values refreshes the description of the row it
    // was picked in.
    if (context.isLovEvent() &&
          context.getLovInputSourceId().equals("SkillName")) {
      String evtSrcRef = context.getParameter("evtSrcRowRef");
      am.invokeMethod("updateSkillDesc",
                      new Serializable[] { evtSrcRef });
    }

    if ("updateSkillType".equals(context.getParameter("event"))) {
      String evtSrcRef = context.getParameter("evtSrcRowRef");
      am.invokeMethod("updateSkillName",
                      new Serializable[] { evtSrcRef });
    }

    // A row with a RequiredSkillId and DisabledFlag "Y" switches to the "SkillLevelRO" display.
    // Any other flag switches back to "SkillLevel". Rows without an id are left as they are.
    if ("updateDisableSkill".equals(context.getParameter("event"))) {
      String evtSrcRef = context.getParameter("evtSrcRowRef");
      CsfRequiredSkillsVVORowImpl csfReqRow =
        (CsfRequiredSkillsVVORowImpl) am.findRowByRef(evtSrcRef);

      if (csfReqRow.getRequiredSkillId() != null) {
        if ("Y".equals(csfReqRow.getDisabledFlag())) {
          csfReqRow.setSkillLevelSwitcher("SkillLevelRO");
        } else {
          csfReqRow.setSkillLevelSwitcher("SkillLevel");
        }
      }
    }

    if ("deleteSkill".equals(context.getParameter("event"))) {
      String evtSrcRef = context.getParameter("evtSrcRowRef");
      am.invokeMethod("deleteSkill",
                      new Serializable[] { evtSrcRef });
    }

    OATableBean table = (OATableBean) webBean.findChildRecursive("SkillAssignTbl");

    // A new row is created only when the add event comes from this table. It receives the source
    // type and id read above.
    if (((table.getName()).equals(context.getParameter("source"))) &&
          ("addRows".equals(context.getParameter("event")))) {
      am.invokeMethod("createTaskSkill",
                      new Serializable[] { skillSourceType, skillSourceId });
    }

    //Commit only if got the save event
    if (context.getParameter("Save") != null ||
          context.getParameter("Apply") != null) {
      // This runs after the event handling above, so the changes those events made are saved in
      // the same commit.
      am.invokeMethod("saveSkills");
    }
  }
}
