/*
 * Controller for a list-of-values region that picks address parts: country, area, county, city,
 * postal code or street. Each render calls handleLOVSelect. It works out which criteria came with
 * the LOV and builds a view-instance name from them. It then calls the matching register method on
 * the application module, binds the criteria as positional where-clause parameters, and points the
 * LOV bean and its result beans at that instance. When a required parent value is missing, the
 * dependency error is thrown only after this setup is done.
 */
package oracle.apps.csf.spatial.geotester.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAListOfValuesBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

public class GeoTesterFrmLOVCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: GeoTesterFrmLOVCO.java 120.6 2010/10/26 12:27:56 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.lov.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    // Setup is done in processRequest, so it runs every time the LOV window renders, using that
    // request's criteria.
    handleLOVSelect(pageContext, webBean);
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

  /**
   * Procedure to handle the actions for LOV selection
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   *
   */

  public void handleLOVSelect(OAPageContext pageContext, OAWebBean webBean)
  {
    OADBTransactionImpl txn = null;
    String whereClause = null;
    OAMessageStyledTextBean messageStyledTextBeanV2;
    OAFormValueBean FormValueBeanV2;

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    /*
     * Identifying the CurrentLevel to later construct the appropriate ViewUsageName.
     */
    String sLOVName       = pageContext.getLovInputSourceId();
    pageContext.getSelectedMenuFunctionName();

    // Maps criteria item ids to their values; a key that was not passed yields null, and the
    // branches treat null as an absent criterion.
    Dictionary lovParams = pageContext.getLovCriteriaItems();

    String pViewUsageName = null;
    String pSuffix        = null;

    txn = (OADBTransactionImpl)am.getOADBTransaction();

     // The country LOV depends on nothing: it only calls registerCountryFromLOVVO, binds no
     // parameters and leaves the bean's view usage unchanged.
     if ((sLOVName.equals("CountryFrom")) || (sLOVName.equals("CountryFrmLOVRN")))
     {
       /*Register VO*/
       am.invokeMethod("registerCountryFromLOVVO");
     }
    /*End of sLOVName == CountryFrm*/


    else if ((sLOVName.equals("AreaFrm")) || (sLOVName.equals("AreaFrmLOVRN")))
    {

      // The country criterion becomes the only bind parameter of RegionLOVVO1.
      whereClause = (String)lovParams.get("CtryForAreaFrm");

      /*Register VO*/
      am.invokeMethod("registerRegionFromLOVVO");

      //Filter criteria for LOV
      OAViewObject vor = (OAViewObject)am.findViewObject("RegionLOVVO1");
      // Clearing the parameters and where clause first stops values from an earlier request on the
      // same instance from surviving; country is then bound at position 0.
      vor.setWhereClauseParams(null);
      vor.setWhereClause(null);
      pViewUsageName = "RegionLOVVO1";
      // Bound even when country is missing, because the check below runs only after the bean has
      // been set up.
      vor.setWhereClauseParam(0,whereClause);

      OAListOfValuesBean listOfValuesBean = (OAListOfValuesBean)webBean;
      /* Set the current viewusage name to the View Usage Name that will be used in the view here....*/
      listOfValuesBean.setViewUsageName(pViewUsageName );

      /* If country value is null then throw an exception */
      if((whereClause==null)||(whereClause.equals("")))
      {
       throw new OAException("CSF",
                            "CSF_GEO_LOV_DEPENDENCY",
                            new MessageToken[]{
                            new MessageToken("MASTER", "Country"),
                            new MessageToken("DEPENDENT", "State, County or Province") });
      }

    }
    else if ((sLOVName.equals("CountyFrom")) || (sLOVName.equals("CountyFrmLOVRN")))
    {
      String viewInstance = "CountyLOVVO";


      String pArea = (String)lovParams.get("AreaForCountyFrm");
      String pCtry = (String)lovParams.get("CtryForCountyFrm");


      /*Creating the view Usage Name here....*/
      String appender        = null;
      // Suffix from the criteria present: area and country give "Two", country alone gives "One",
      // and anything without country gives "None", including area alone.
      if((pArea!=null)&&(pCtry!=null))
      {
        pSuffix = "Two";
      }
      else if(pCtry!=null)
      {
        pSuffix = "One";
      }
      else
      {
        pSuffix = "None";
      }
      // For example, country only yields "CountyLOVVO1One"; findViewObject below looks the
      // instance up by exactly this name, so it has to match what registerCountyFromLOVVO sets up
      // for the same suffix.
      appender = viewInstance+"1"+pSuffix;
      pViewUsageName = appender;

      // The suffix is passed so the application module can prepare the instance that is looked up
      // by name on the next line.
      am.invokeMethod("registerCountyFromLOVVO",
                      new Serializable[]{pSuffix},
                      new Class[]{ String.class });
      OAViewObject vor = (OAViewObject)am.findViewObject(pViewUsageName);

      // Country is always parameter 0 and area parameter 1; the "None" instance gets no bindings.
      if(pSuffix.equals("Two"))
      {
        vor.setWhereClauseParam(0,pCtry);
        vor.setWhereClauseParam(1,pArea);
      }
      else
      if(pSuffix.equals("One"))
      {
        vor.setWhereClauseParam(0,pCtry);
      }

      OAListOfValuesBean listOfValuesBean = (OAListOfValuesBean)webBean;

      /* Set the current viewusage name to the View Usage Name that will be used in the view here....*/
      listOfValuesBean.setViewUsageName(pViewUsageName );

      /* Set the values here */
      OAMessageStyledTextBean messageStyledTextBeanV1=(OAMessageStyledTextBean)webBean.
                                                      findIndexedChildRecursive("CountyFrm");
      // The visible result field and the hidden criteria beans all point at the chosen instance,
      // so a selected row returns CountyName together with its area and country attributes.
      messageStyledTextBeanV1.setViewUsageName(pViewUsageName);
      messageStyledTextBeanV1.setViewAttributeName("CountyName");
      messageStyledTextBeanV1.setRendered(true);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("AreaForCountyFrm");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("AreaForCounty");
      // Criteria carriers are hidden and only feed values back; only the county text is rendered.
      FormValueBeanV2.setRendered(false);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("CtryForCountyFrm");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("CtryForCounty");
      FormValueBeanV2.setRendered(false);

      /* if Country is null then throw an exception */
      if(pSuffix.equals("None"))
      {
       // Thrown after the instance and beans are configured, naming Country as the master of
       // County.
       throw new OAException("CSF",
                            "CSF_GEO_LOV_DEPENDENCY",
                            new MessageToken[]{
                            new MessageToken("MASTER", "Country"),
                            new MessageToken("DEPENDENT", "County") });
      }

    }

    else if ((sLOVName.equals("CityFrom")) || (sLOVName.equals("CityFrmLOVRN")))
    {
      String viewInstance = "CityLOVVO";

      String pArea = (String)lovParams.get("AreaForCityFrm");
      String pCtry = (String)lovParams.get("CountryForCityFrm");
      String pCty  = (String)lovParams.get("CountyForCityFrm");


      /*Creating the view Usage Name here....*/
      String appender        = null;
      // Tests run from most to least specific. Country, area and county give "Three". Country with
      // area, or country with county, gives "Two". Country alone gives "One". Any set without
      // country, such as area plus county, gives "None".
      if((pArea!=null)&&(pCtry!=null)&&(pCty!=null))
      {
        pSuffix = "Three";
      }
      else
      if((pArea!=null)&&(pCtry!=null))
      {
        pSuffix = "Two";
      }
      else
      if((pCty!=null)&&(pCtry!=null))
      {
        // This case shares the name "CityLOVVO1Two" with area plus country. Both bind country
        // first; the second parameter is county here and area there.
        pSuffix = "Two";
      }
      else
      if(pCtry!=null)
      {
        pSuffix = "One";
      }
      else
      {
        pSuffix = "None";
      }
      appender = viewInstance+"1"+pSuffix;
      pViewUsageName = appender;

      // The suffix selects which instance registerCityFromLOVVO prepares, which must match the
      // name built above.
      am.invokeMethod("registerCityFromLOVVO",
                      new Serializable[]{pSuffix},
                      new Class[]{ String.class });
      OAViewObject vor = (OAViewObject)am.findViewObject(pViewUsageName);

      if(pSuffix.equals("Three"))
      {
      // Binding order is country, then area, then county.
      vor.setWhereClauseParam(0,pCtry);
      vor.setWhereClauseParam(1,pArea);
      vor.setWhereClauseParam(2,pCty);
      }
      else
      if(pSuffix.equals("Two"))
      {
      // These inner tests repeat the order of the suffix tests, so parameter 1 gets whichever of
      // area or county chose "Two"; area wins when both are set, but with country that case is
      // already "Three".
      if((pArea!=null)&&(pCtry!=null))
      {
        vor.setWhereClauseParam(0,pCtry);
        vor.setWhereClauseParam(1,pArea);
      }
      else if((pCty!=null)&&(pCtry!=null))
      {
        vor.setWhereClauseParam(0,pCtry);
        vor.setWhereClauseParam(1,pCty);
      }
      }
      else
      if(pSuffix.equals("One"))
      {
      vor.setWhereClauseParam(0,pCtry);
      }

      OAListOfValuesBean listOfValuesBean = (OAListOfValuesBean)webBean;

      /* Set the current viewusage name to the View Usage Name that will be used in the view here....*/
      listOfValuesBean.setViewUsageName(pViewUsageName );

      /* Set the values here */
      messageStyledTextBeanV2 =(OAMessageStyledTextBean)webBean.
                                  findIndexedChildRecursive("CityFrm");

      // The city text and the three hidden criteria beans are pointed at the chosen instance so a
      // selection fills all of them.
      messageStyledTextBeanV2.setViewUsageName(pViewUsageName);
      messageStyledTextBeanV2.setViewAttributeName("CityName");
      messageStyledTextBeanV2.setRendered(true);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("AreaForCityFrm");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("AreaForCity");
      FormValueBeanV2.setRendered(false);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("CountryForCityFrm");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("CtryForCity");
      FormValueBeanV2.setRendered(false);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("CountyForCityFrm");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("CountyForCity");
      FormValueBeanV2.setRendered(false);

      /*if Country is null then throw an exception */
      if(pSuffix.equals("None"))
      {
       // Reached only when country is null, because any criteria set without country is classed as
       // "None".
       throw new OAException("CSF",
                            "CSF_GEO_LOV_DEPENDENCY",
                            new MessageToken[]{
                            new MessageToken("MASTER", "Country, State or County"),
                            new MessageToken("DEPENDENT", "City") });
      }

    }

    else if ((sLOVName.equals("PostalCodeFrom")) || (sLOVName.equals("PostalCodeFrmLOVRN")))
    {
      String viewInstance = "PostalCodeLOVVO";


      // Four optional criteria; country must be present for any suffix other than "None".
      String pArea = (String)lovParams.get("AreaForPCFrm");
      String pCtry = (String)lovParams.get("CountryForPCFrm");
      String pCty = (String)lovParams.get("CountyForPCFrm");
      String pCity = (String)lovParams.get("CityForPCFrm");


      /*Creating the view Usage Name here....*/
      String appender        = null;
      // Every combination of three criteria shares "PostalCodeLOVVO1Three", the instance that
      // registerPostalCodeFromLOVVO creates.
      String viewIndex       = "1";
      // All four criteria give "Four", any three that include country give "Three", any two that
      // include country give "Two", and country alone gives "One". For example, country, county
      // and city without area yields "Three" and binds country, county, city.
      if((pArea!=null)&&(pCtry!=null)&&(pCty!=null)&&(pCity!=null))
      {
        pSuffix = "Four";
      }
      else if((pArea!=null)&&(pCtry!=null)&&(pCty!=null))
      {
        pSuffix = "Three";
      }
      else if((pCtry!=null)&&(pArea!=null)&&(pCity!=null))
      {
        pSuffix = "Three";
      }
      else if((pCtry!=null)&&(pCty!=null)&&(pCity!=null))
      {
        pSuffix = "Three";
      }
      else
      if((pArea!=null)&&(pCtry!=null))
      {
        pSuffix = "Two";
      }
      else if((pCtry!=null)&&(pCty!=null))
      {
        pSuffix = "Two";
      }
      else if((pCtry!=null)&&(pCity!=null))
      {
        pSuffix = "Two";
      }
      else
      if(pCtry!=null)
      {
        pSuffix = "One";
      }
      else if((pCtry==null))
      {
        pSuffix = "None";
      }
      appender = viewInstance+viewIndex+pSuffix;
      pViewUsageName = appender;

      am.invokeMethod("registerPostalCodeFromLOVVO",
                      new Serializable[]{pSuffix},
                      new Class[]{ String.class });
      OAViewObject vor = (OAViewObject)am.findViewObject(pViewUsageName);

      // Country is always parameter 0, followed by whichever of area, county and city are present,
      // in that order.
      if(pSuffix.equals("Four"))
      {
        vor.setWhereClauseParam(0,pCtry);
        vor.setWhereClauseParam(1,pArea);
        vor.setWhereClauseParam(2,pCty);
        vor.setWhereClauseParam(3,pCity);
      }
      else
      if(pSuffix.equals("Three"))
      {
        // Repeats the order of the "Three" tests above so the parameters follow the combination
        // that picked the suffix.
        if((pArea!=null)&&(pCtry!=null)&&(pCty!=null))
        {
          vor.setWhereClauseParam(0,pCtry);
          vor.setWhereClauseParam(1,pArea);
          vor.setWhereClauseParam(2,pCty);
        }
        else if((pArea!=null)&&(pCtry!=null)&&(pCity!=null))
        {
          vor.setWhereClauseParam(0,pCtry);
          vor.setWhereClauseParam(1,pArea);
          vor.setWhereClauseParam(2,pCity);
        }
        else if((pCtry!=null)&&(pCty!=null)&&(pCity!=null))
        {
          vor.setWhereClauseParam(0,pCtry);
          vor.setWhereClauseParam(1,pCty);
          vor.setWhereClauseParam(2,pCity);
        }
      }
      else
      if(pSuffix.equals("Two"))
      {
        // Same for "Two": area is preferred over county, and county over city, matching the suffix
        // tests.
        if((pArea!=null)&&(pCtry!=null))
        {
          vor.setWhereClauseParam(0,pCtry);
          vor.setWhereClauseParam(1,pArea);
        }
        else if((pCtry!=null)&&(pCty!=null))
        {
          vor.setWhereClauseParam(0,pCtry);
          vor.setWhereClauseParam(1,pCty);
        }
        else
        if((pCtry!=null)&&(pCity!=null))
        {
          vor.setWhereClauseParam(0,pCtry);
          vor.setWhereClauseParam(1,pCity);
        }
      }
      else
      if(pSuffix.equals("One"))
      {
        vor.setWhereClauseParam(0,pCtry);
      }

      OAListOfValuesBean listOfValuesBean = (OAListOfValuesBean)webBean;

      /* Set the current viewusage name to the View Usage Name that will be used in the view here....*/
      listOfValuesBean.setViewUsageName(pViewUsageName );

      /* Set the values here */

      messageStyledTextBeanV2 = (OAMessageStyledTextBean)webBean.
                                  findIndexedChildRecursive("PostalCodeFrm");
      // The postal code text is the visible result; area, country, city and county are hidden
      // beans on the same instance.
      messageStyledTextBeanV2.setViewUsageName(pViewUsageName);
      messageStyledTextBeanV2.setViewAttributeName("PostalCode");
      messageStyledTextBeanV2.setRendered(true);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("AreaForPCFrm");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("AreaForPC");
      FormValueBeanV2.setRendered(false);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("CountryForPCFrm");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("CtryForPC");
      FormValueBeanV2.setRendered(false);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("CityForPCFrm");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("CityForPC");
      FormValueBeanV2.setRendered(false);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("CountyForPCFrm");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("CountyForPC");
      FormValueBeanV2.setRendered(false);

      /*if Country is null then throw an exception */
      if(pSuffix.equals("None"))
      {
       // Thrown after the beans are configured, whenever country is missing, whatever the other
       // criteria are.
       throw new OAException("CSF",
                            "CSF_GEO_LOV_DEPENDENCY",
                            new MessageToken[]{
                            new MessageToken("MASTER", "Country, State, County or City"),
                            new MessageToken("DEPENDENT", "Postal Code") });
      }

    }
    else if (sLOVName.equals("AddFrom") || (sLOVName.equals("StreetFrmLOVRN")))
    {
      String viewInstance = "StreetLOVVO";


      // Postal code takes precedence over city when choosing the instance, and country never
      // affects the suffix but is still bound as parameter 1.
      String pPC = (String)lovParams.get("pcForStreet");
      String pCity = (String)lovParams.get("cityForStreet");
      String pCtry = (String)lovParams.get("ctryForStreet");


      /*Creating the view Usage Name here....*/

      String appender        = null;
      // For example, postal code and city both set gives "StreetLOVVO1PC" and binds postal code
      // then country, ignoring city; only city gives "StreetLOVVO1City".
      if(pPC!=null)
      {
        pSuffix = "PC";
      }
      else
      if(pCity!=null)
      {
        pSuffix = "City";
      }
      else
      {
         pSuffix ="None";
      }

      appender = viewInstance+"1"+pSuffix;

      pViewUsageName = appender;
      am.invokeMethod("registerAddressFromLOVVO",
                      new Serializable[]{pSuffix},
                      new Class[]{ String.class });
      OAViewObject vor = (OAViewObject)am.findViewObject(pViewUsageName);

      if(pSuffix.equals("PC"))
      {
        // Clears any earlier where clause and parameters on a reused instance before binding;
        // country is bound even when it is null.
        vor.setWhereClauseParams(null);
        vor.setWhereClause(null);
        vor.setWhereClauseParam(0,pPC);
        vor.setWhereClauseParam(1,pCtry);
      }
      else if(pSuffix.equals("City"))
      {
        vor.setWhereClauseParams(null);
        vor.setWhereClause(null);
        vor.setWhereClauseParam(0,pCity);
        vor.setWhereClauseParam(1,pCtry);
      }


      OAListOfValuesBean listOfValuesBean = (OAListOfValuesBean)webBean;

      /* Set the current viewusage name to the View Usage Name that will be used in the view here....*/
      listOfValuesBean.setViewUsageName(pViewUsageName );

      /* Set the values here */

      messageStyledTextBeanV2 =(OAMessageStyledTextBean)webBean.
                                  findIndexedChildRecursive("streetName");
      // The street name is the visible result, and country, city and postal code are hidden beans
      // bound to the same instance's attributes.
      messageStyledTextBeanV2.setViewUsageName(pViewUsageName);
      messageStyledTextBeanV2.setViewAttributeName("StreetName");
      messageStyledTextBeanV2.setRendered(true);


      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("ctryForStreet");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("CtryForStreet");
      FormValueBeanV2.setRendered(false);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("cityForStreet");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("CityForStreet");
      FormValueBeanV2.setRendered(false);

      FormValueBeanV2 = (OAFormValueBean)webBean.findIndexedChildRecursive("pcForStreet");
      FormValueBeanV2.setViewUsageName(pViewUsageName);
      FormValueBeanV2.setViewAttributeName("PCForStreet");
      FormValueBeanV2.setRendered(false);

      /*if Postal Code and City are null then throw an exception */
      if(pSuffix.equals("None"))
      {
       // Thrown when neither postal code nor city was supplied; country alone is not enough to
       // reach a bound street instance.
       throw new OAException("CSF",
                            "CSF_GEO_LOV_DEPENDENCY",
                            new MessageToken[]{
                            new MessageToken("MASTER", "City or Postal Code"),
                            new MessageToken("DEPENDENT", "Street") });
      }

    }


  }

}
