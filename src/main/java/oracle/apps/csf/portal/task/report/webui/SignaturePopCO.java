package oracle.apps.csf.portal.task.report.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAImageBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class SignaturePopCO extends OAControllerImpl {
    public static final String RCS_ID = "$Header: SignaturePopCO.java 120.0.12020000.1 2016/11/08 13:41:02 devuser noship $";
    public static final boolean RCS_ID_RECORDED = 
            VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    @Override
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        String taskAssignId =pageContext.getParameter("taskAssignmentId");
        OAImageBean signature = (OAImageBean)webBean.findIndexedChildRecursive("signature");
        
        signature.setSource("/OA_HTML/csfwImageDumper.jsp?taskAsgnId="+taskAssignId);
    }

    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    @Override
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) 
    {
        super.processFormRequest(pageContext, webBean);
    }

}
