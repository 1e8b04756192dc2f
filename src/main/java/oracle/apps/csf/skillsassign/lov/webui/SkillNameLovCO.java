/*
 * List-of-values controller that builds its result query at runtime from metadata rows.
 * processRequest reads the skill type id from the LOV criteria and fetches the column, from, where
 * and order-by fragments for that type through SkillNameQueryVO1. It joins them into one SELECT,
 * replaces SkillNameTempVO1 with a new view object on that SQL, and points the LOV bean at it.
 * SkillNameQueryVO1 must take the type id as its first where-clause bind parameter.
 */
package oracle.apps.csf.skillsassign.lov.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewDefImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAListOfValuesBean;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class SkillNameLovCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: SkillNameLovCO.java 120.0.12020000.1 2013/01/15 14:40:32 lovuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.skillsassign.lov.webui");


 
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    // The criteria value is cast to String under the SKILLTYPEIDATTR key and bound as-is.
    String skillTypeId = (String)pageContext.getLovCriteriaItems().get("SKILLTYPEIDATTR");       
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    ViewObject queryVo = am.findViewObject("SkillNameQueryVO1");
    
    queryVo.setWhereClauseParam(0,skillTypeId);
    queryVo.executeQuery();

    Row r = queryVo.first();
    // With no metadata row for the type, the LOV stays on its declared view usage.
    if(r == null)
      return;
    String dataColumn         = (String) r.getAttribute("DataColumn");
    String nameNumberColumn   = (String) r.getAttribute("NameNumberColumn");
    String fromClause         = (String) r.getAttribute("FromClause");
    String whereClause        = (String) r.getAttribute("WhereClause");
    String orderByClause      = (String) r.getAttribute("OrderByClause");

    // Alias the name column as SKILLNAME, dropping any alias it already has
    if(nameNumberColumn != null)
      nameNumberColumn = nameNumberColumn.trim();
    // For example, "s.name" becomes "s.name SKILLNAME", and "s.name nm" is split on spaces and
    // also becomes "s.name SKILLNAME".
    if(nameNumberColumn != null && nameNumberColumn.indexOf(" ") == -1)
      nameNumberColumn += " SKILLNAME";
    else{
      String[] aliasStr = nameNumberColumn.split(" ");
      nameNumberColumn = aliasStr[0]+ " SKILLNAME";
    }


    // Fragments are joined verbatim, so each must be valid SQL on its own; the name column is
    // always selected second, after the data column.
    String queryStmt=  "SELECT " + dataColumn + "," + nameNumberColumn + 
                       " FROM "  +  fromClause + 
                       " WHERE " + whereClause + 
                       " ORDER BY " + orderByClause;

   ViewObject vo = am.findViewObject("SkillNameTempVO1");

   // The old temporary view object is removed first so its name can be created again with this
   // request's query.
   if(vo != null)
     vo.remove();

    OAViewDefImpl view = (OAViewDefImpl)pageContext.getRootApplicationModule().
                                            getOADBTransaction().createViewDef();    
    // Expert mode makes the view definition use queryStmt as the full SQL statement.
    view.setExpertMode(true);
    view.setQuery(queryStmt);
    OAViewObject newVO = 
      (OAViewObject)(((OAApplicationModuleImpl)am).createViewObject("SkillNameTempVO1", view));


    OAListOfValuesBean lov = (OAListOfValuesBean)webBean;

    // The LOV bean finds its rows by this usage name, so it must match the name given to
    // createViewObject.
    lov.setViewUsageName("SkillNameTempVO1");
  }
   
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }
}
