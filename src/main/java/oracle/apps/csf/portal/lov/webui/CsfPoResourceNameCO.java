package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

   /**
    * Controller for the resource-name LOV. It queries only on the initial render, and only when a
    * resource-type criterion is present.
    */
   public class CsfPoResourceNameCO extends OAControllerImpl
   {
	  public static final String RCS_ID="$Header: CsfPoResourceNameCO.java 120.3 2010/09/03 15:59:43 dev08 ship $";
	  public static final boolean RCS_ID_RECORDED =
	    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
	  /**
	    * Layout and page setup logic for a region.
	    * @param pageContext the current OA page context
	    * @param webBean the web bean corresponding to the region
	    */
	   public void processRequest(OAPageContext pageContext, OAWebBean webBean)
	   {
	     super.processRequest(pageContext, webBean);
	     OAApplicationModuleImpl appModImpl = (OAApplicationModuleImpl ) pageContext.getApplicationModule(webBean);
		 

	     Dictionary dict = pageContext.getLovCriteriaItems();
	     if(dict != null)
              {
                String resType = (String) dict.get("CsfPoResType");
                String resName = (String) dict.get("CsfPoResourceName");
		// The AM receives the name upper-cased. A null name stays null.
		if(resName != null)
		 resName = resName.toUpperCase();
                if(resType != null)
                {
		String filteryByTypeId=(String)pageContext.getSessionValue("filterByTypeId");
		String filteryBy = (String)pageContext.getSessionValue("filterByType");
		// When the session holds a filter-by type, the filtered query gets filter type, filter id,
		// resource type and name. Otherwise only type and name are passed.
		if(filteryBy != null){
			Serializable params[] = {filteryBy,filteryByTypeId,resType,resName};
			appModImpl.invokeMethod("getFilterByResourceName",params);
		} else {
			Serializable params[] = {resType, resName };
			appModImpl.invokeMethod("getResourceNameQuery",params);
		 }
		}
             }
	   }

	   /**
	    * Procedure to handle form submissions for form elements in
	    * a region.
	    * @param pageContext the current OA page context
	    * @param webBean the web bean corresponding to the region
	    */
	   public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
	   {
	     super.processFormRequest(pageContext, webBean);
	   }

 }
