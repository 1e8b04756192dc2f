/*
 * Prepares the instance number list of values before it renders. The typed instance number is
 * upper-cased and turned into a prefix pattern. When the CSF_DEBRIEF_RESTRICT_INSTANCE profile is
 * "Y" and the header has a customer product id, the query is handed to an AM method restricted by
 * that product. Otherwise the controller rewrites the CsfInstanceNumberVO1 where clause itself,
 * filtering by item, party account and instance prefix, and binds the incident id from the
 * transaction. Form submission only runs the default handling.
 */
package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.jbo.domain.Number;

public class CsfInstanceNumberLovCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfInstanceNumberLovCO.java 120.2.12020000.2 2012/09/25 01:56:02 dev04 ship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public CsfInstanceNumberLovCO()
  {
  }
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    Dictionary dict = pageContext.getLovCriteriaItems();
    String instance = null;
    String inventory_item_id = null;
    String party_account_id = null;
    // Without criteria, all three filters stay null and the instance falls back to the match-all
    // pattern.
    if(dict != null)
    {
      instance = (String)dict.get("InstanceNumber");
      inventory_item_id = (String)dict.get("InventoryItemId");
      party_account_id = (String)dict.get("PartyAccountId");
    }
    // A null instance becomes "%", so the later prefix bind of "%" plus "%" matches every instance
    // number; for the input "ab12" the bound pattern is "AB12%".
    if(instance != null) {
                instance = instance.toUpperCase();
        } else {
                instance = "%";
        }

    //Debrief Instance Restriction
    String restrict_instance = pageContext.getProfile("CSF_DEBRIEF_RESTRICT_INSTANCE");
    //Get CP Id
    String CPId =(String)am.invokeMethod("findHeaderCustomerProductId");

    // Both conditions are needed: a "Y" profile with a null or empty product id still takes the
    // unrestricted branch below.
    if(restrict_instance != null && restrict_instance.equals("Y") && CPId != null && !CPId.equals(""))
      {
      Serializable params[]={instance,CPId,inventory_item_id};
      am.invokeMethod("getInstanceNumbersRestrictedByInstance",params);

      }
    else {
      OAViewObjectImpl lovVO = (OAViewObjectImpl)am.findViewObject("CsfInstanceNumberVO1");
      StringBuffer _whereClause = null;
      String incident_id = null;
      try {
        // Clearing the previous clause and binds first stops criteria from an earlier request from
        // stacking onto this one.
        lovVO.setWhereClause(null);
        lovVO.setWhereClauseParams(null);
        // the instance number pattern is bound, not concatenated
        _whereClause =(new StringBuffer()).append("( INVENTORY_ITEM_ID  =  :3 AND  PARTY_ACCOUNT_ID  =  :4 AND  UPPER(INSTANCE_NUMBER)  like  :5 )");
        lovVO.setWhereClause(_whereClause.toString());
        // The incident id is read as a transaction value, and its text form is converted to a
        // Number for binding.
        incident_id = pageContext.getTransactionValue("CsfPoIncidentId").toString();

        Number incidentId = new Number(incident_id);
        if(incidentId != null)
        {
        // the row qual for this query is done from during incident creation for inventory item and party acct
          lovVO.setWhereClauseParam(0,incidentId);
          lovVO.setWhereClauseParam(1,incidentId);
        }
        // Indexes 2, 3 and 4 fill the :3, :4 and :5 placeholders of the clause above, while
        // indexes 0 and 1 carry the incident id. The upper-cased input is compared with
        // UPPER(INSTANCE_NUMBER), so the match ignores case.
        lovVO.setWhereClauseParam(2,new Number(inventory_item_id));
        lovVO.setWhereClauseParam(3,new Number(party_account_id));
        lovVO.setWhereClauseParam(4,instance + "%");
      } catch (SQLException sqle) {
        // A SQLException raised while building a Number is rethrown as an OAException carrying its
        // text.
        throw new OAException(sqle.toString());
      }
    }
  }
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }
}
