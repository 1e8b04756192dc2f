package oracle.apps.csf.portal.lov.webui;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewDef;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * LOV controller for service items. If a party site id is in the session it is bound to the
 * existing view object; otherwise that view object is replaced by one built at runtime.
 */
public class CsfPoServiceItemsLovCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfPoServiceItemsLovCO.java 120.0 2005/05/25 11:23:03 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.webui");



  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    OAApplicationModule am = (OAApplicationModule) pageContext.getApplicationModule(webBean);
    OAViewObject vo = (OAViewObject) am.findViewObject("CsfPoServiceItemVO");


    // Fails the page with CSF_OBJECT_NOT_FOUND, naming the view object, rather than carrying on
    // without it.
    if(vo == null)
    {
      MessageToken[] tokens = {new MessageToken("OBJECT_NAME", "CsfPoServiceItemVO")};
      throw new OAException("CSF", "CSF_OBJECT_NOT_FOUND", tokens);
    }


    //Set Party Site Id
    if (pageContext.getSessionValue("sPartySiteId") != null)
    {
      OADBTransaction trx = (OADBTransaction) am.getTransaction();
      Object origDef = trx.getValue("CsfPoServiceItemVODef");
      if (origDef != null)
      {
        //restore the original view object that takes the party site bind
        vo.remove();
        vo = (OAViewObject) am.createViewObject("CsfPoServiceItemVO", origDef.toString());
        trx.removeValue("CsfPoServiceItemVODef");
      }
      vo.setWhereClauseParam(0, pageContext.getSessionValue("sPartySiteId").toString());
    }
    else
    {
      //define new view def
      OADBTransaction oAdbtrans  = (OADBTransaction) am.getTransaction();
      OAViewDef vodef = oAdbtrans.createViewDef();
      //sql derived attributes
      String sql1 = "select distinct msi.inventory_item_id inventory_item_id,"
                  + "msi.concatenated_segments concatenated_segments,"
                  + "msi.organization_id  organization_id "
                  + "from mtl_system_items_kfv msi, cs_incidents_all_b cia "
                  + "where sysdate between "
                  + "nvl(msi.start_date_active,sysdate) "
                  + "and "
                  + "nvl(msi.end_date_active,sysdate) "
                  + "and "
                  + "cia.inventory_item_id = msi.inventory_item_id "
                  + "and msi.organization_id  = " + "fnd_profile." + "value('CS_INV_VALIDATION_ORG')";

      // Keeps items that are active today, where a null start or end date counts as open. Each
      // item must appear on at least one service request and belong to the organization in the
      // CS_INV_VALIDATION_ORG profile. Distinct removes the repeats that joining several requests
      // would produce.
      vodef.setSql(sql1);
                        // Each attribute's column name must match an alias in the select list
                        // above.
                        vodef.addSqlDerivedAttrDef("InventoryItemId", "inventory_item_id", "oracle.jbo.domain.Number", 4, false, false, (byte)0);
                        vodef.addSqlDerivedAttrDef("ConcatenatedSegments", "concatenated_segments", "java.lang.String", 12, false, false, (byte)0);
                        vodef.addSqlDerivedAttrDef("OrganizationId", "organization_id", "oracle.jbo.domain.Number", 4, false, false, (byte)0);
      //remember the original definition so it can be restored, then remove old view object
      if (oAdbtrans.getValue("CsfPoServiceItemVODef") == null)
        oAdbtrans.putValue("CsfPoServiceItemVODef", vo.getDefFullName());
      vo.remove();
      //create and attach a new LOV view object
      vodef.setViewObjectClass("oracle.apps.fnd.framework.server.OAViewObjectImpl");
      // The new view object reuses the name of the one removed above, so regions bound to
      // CsfPoServiceItemVO use this definition. That is why the old instance has to be removed
      // first.
      OAViewObject vonew = (OAViewObject) ((OAApplicationModuleImpl) am).createViewObject("CsfPoServiceItemVO",vodef);
      // Executed at once, since this definition has no bind parameters to set.
      vonew.executeQuery();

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
