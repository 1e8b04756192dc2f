/*
 * Sets up the "To" side lists of values on a geography tester page each time the region renders.
 * It reads which list of values field started the request and which criteria values came with it,
 * then derives a view usage name whose suffix encodes which criteria are present. Each dependent
 * field follows the same path: invoke a matching register method on the application module with
 * the suffix, look up the view object by the derived name, bind the criteria as positional
 * where-clause parameters, then point the list bean and its child beans at that usage. When the
 * required parent value is missing, the beans are still wired to the "None" usage and then an
 * OAException with the CSF_GEO_LOV_DEPENDENCY message is thrown, naming the master and dependent
 * fields.
 */
package oracle.apps.csf.spatial.geotester.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAListOfValuesBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

/**
 * All of its setup happens in processRequest, before rendering; form submission adds nothing
 * beyond the superclass.
 */
public class GeoTesterToLOVCO extends OAControllerImpl
{
  public static final String RCS_ID = 
    "$Header: GeoTesterToLOVCO.java 120.6 2010/10/26 12:28:49 devuser noship $";
  /**
   * Evaluated when the class loads, registering the header string with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion("$Header: GeoTesterToLOVCO.java 120.6 2010/10/26 12:28:49 devuser noship $", 
                                   "oracle.apps.csf.spatial.geotester.lov.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    // Every render of the region goes through the selection logic, so criteria are rebound on each
    // request rather than once.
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
   * Dispatches on the field that opened the list. Each field is matched either by its input id or
   * by its list region id ending in LOVRN. lovCriteriaItems maps criteria item ids to the values
   * passed with the request, and the branches treat a null lookup as an absent criterion. An id
   * that matches no branch leaves the page as the superclass set it up.
   */
  public void handleLOVSelect(OAPageContext pageContext, OAWebBean webBean)
  {

    // The application module is the single source for both the register calls and the view object
    // lookups below.
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    String lovInputSourceId = pageContext.getLovInputSourceId();
    Dictionary lovCriteriaItems = pageContext.getLovCriteriaItems();
    // The source id must be non-null, since equals is called on it directly.
    if (lovInputSourceId.equals("CountryTo") || 
        lovInputSourceId.equals("CountryToLOVRN"))
    {
      // Country is the top of the hierarchy, so it binds no criteria, rewires no beans and raises
      // no dependency error.
      am.invokeMethod("registerCountryToLOVVO");

    }
    else if (lovInputSourceId.equals("AreaTo") || 
             lovInputSourceId.equals("AreaToLOVRN"))
    {
      OAViewObject RegionLOVVO = null;
      // need to view usage that is based on the right component type.
      // For AreaTo, determine the source component type and register it
      // in order to show the correct view usage
      String RCountry = 
        (String)lovCriteriaItems.get("CtryForAreaTo");

      // Unlike the later branches, no suffix is chosen: the usage name RegionLOVVO2 is fixed and
      // has one parameter.
      am.invokeMethod("registerRegionToLOVVO");

      RegionLOVVO = (OAViewObject)am.findViewObject("RegionLOVVO2");
      // Clearing both the parameters and any runtime where clause first keeps values from an
      // earlier request from carrying over before the country is bound at index 0.
      RegionLOVVO.setWhereClauseParams(null);
      RegionLOVVO.setWhereClause(null);
      RegionLOVVO.setWhereClauseParam(0, RCountry);
    
      // Only this branch also treats an empty string as missing; the others test for null alone.
      // The country is bound before the check, so even a null or empty value is set at index 0
      // before the throw.
      if (RCountry == null || RCountry.equals(""))
      {
        MessageToken[] tokens = { new MessageToken("MASTER", "Country"), new MessageToken("DEPENDENT", "State, County or Province") };

        OAException mainMessage = 
          new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
        throw mainMessage;
      }

    }
    else if (lovInputSourceId.equals("CountyTo") || 
             lovInputSourceId.equals("CountyToLOVRN"))
    {
      OAViewObject CountyLOVVO = null;
      // need to view usage that is based on the right component type.
      // For CountyTo, determine the source component type and register it
      // in order to show the correct view usage
      String CAreaCounty = 
        (String)lovCriteriaItems.get("AreaForCountyTo");
      String CCtrCounty = 
        (String)lovCriteriaItems.get("CtryForCountyTo");

      // The suffix picks the usage CountyLOVVO2None, CountyLOVVO2One or CountyLOVVO2Two, and it is
      // reused below for every bean.
      String suffix = "None";

      // Country X with area Y gives CountyLOVVO2Two with X at index 0 and Y at index 1. An area
      // without a country falls through to the else branch, because only the country on its own
      // qualifies for One.
      if (CAreaCounty != null && CCtrCounty != null){
        suffix = "Two";

        am.invokeMethod("registerCountyToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        CountyLOVVO = (OAViewObject)am.findViewObject("CountyLOVVO2" + suffix);

        CountyLOVVO.setWhereClauseParam(0, CCtrCounty);

        CountyLOVVO.setWhereClauseParam(1, CAreaCounty);
      }
      else if (CCtrCounty != null)
      {
        suffix = "One";

        am.invokeMethod("registerCountyToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        CountyLOVVO = (OAViewObject)am.findViewObject("CountyLOVVO2" + suffix);

        CountyLOVVO.setWhereClauseParam(0, CCtrCounty);
      }
      else
      {
        // suffix2 holds the same value as suffix, so the register call gets "None" and suffix
        // stays "None" for the naming below.
        String suffix2 = "None";

        am.invokeMethod("registerCountyToLOVVO", new Serializable[]{suffix2}, new Class[]{String.class});
      }

      // The region bean must be an OAListOfValuesBean; any other bean type fails this cast with a
      // ClassCastException.
      OAListOfValuesBean listOfValuesBeanCountyTo = 
        (OAListOfValuesBean)webBean;

      listOfValuesBeanCountyTo.setViewUsageName("CountyLOVVO2" + 
                                              suffix);

      // The visible result column and the two hidden criteria columns are each rebound to the
      // chosen usage and given the attribute to read from it. findIndexedChildRecursive looks them
      // up by id anywhere under the region.
      OAMessageStyledTextBean CountyTo = 
        (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("CountyTo");
      CountyTo.setViewUsageName("CountyLOVVO2" + suffix);
      CountyTo.setViewAttributeName("CountyName");
      CountyTo.setRendered(true);
      OAFormValueBean AreaCounty = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("AreaForCountyTo");
      AreaCounty.setViewUsageName("CountyLOVVO2" + suffix);
      AreaCounty.setViewAttributeName("AreaForCounty");
      AreaCounty.setRendered(false);
      OAFormValueBean CtryCounty = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("CtryForCountyTo");
      CtryCounty.setViewUsageName("CountyLOVVO2" + suffix);
      CtryCounty.setViewAttributeName("CtryForCounty");
      CtryCounty.setRendered(false);

      // The throw comes after the rewiring, so the bean changes are already applied when the error
      // message reaches the page.
      if (suffix.equals("None"))
      {
        MessageToken[] tokens = { new MessageToken("MASTER", "Country"), new MessageToken("DEPENDENT", "County") };

        OAException mainMessage = 
          new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
        throw mainMessage;
      }
    }
    else if (lovInputSourceId.equals("CityTo") || 
             lovInputSourceId.equals("CityToLOVRN"))
    {
      OAViewObject CityLOVVO = null;
      // need to view usage that is based on the right component type.
      // For CityTo, determine the source component type and register it
      // in order to show the correct view usage
      String CCountryCity = 
        (String)lovCriteriaItems.get("CountryForCityTo");
      String CCountyCity = 
        (String)lovCriteriaItems.get("CountyForCityTo");
      String CAreaCity = 
        (String)lovCriteriaItems.get("AreaForCityTo");

      // will be set correctly later based on country, county, area
      String suffix = "None";

      // Branches run from most to fewest criteria, so the fullest match wins. Both two-criteria
      // cases share the usage CityLOVVO2Two and differ only in what is bound at each index. For
      // example, country and area with no county gives CityLOVVO2Two with country at 0 and area at
      // 1.
      if (CCountyCity != null && CAreaCity != null && 
          CCountryCity != null){
        suffix = "Three";

        am.invokeMethod("registerCityToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        CityLOVVO = (OAViewObject)am.findViewObject("CityLOVVO2" + suffix);

        // With all three criteria, the bind order is country, area, county, which differs from the
        // order in which they were read above.
        CityLOVVO.setWhereClauseParam(0, CCountryCity);
        CityLOVVO.setWhereClauseParam(1, CAreaCity);
        CityLOVVO.setWhereClauseParam(2, CCountyCity);
      }
      else if (CAreaCity != null && CCountryCity != null){
        suffix = "Two";

        am.invokeMethod("registerCityToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        CityLOVVO = (OAViewObject)am.findViewObject("CityLOVVO2" + suffix);

        CityLOVVO.setWhereClauseParam(0, CCountryCity);
        CityLOVVO.setWhereClauseParam(1, CAreaCity);
      }
      else if (CCountyCity != null && CCountryCity != null)
      {
        // County with country also uses index 1, just as area with country does, so the Two usage
        // must accept either value in that position.
        suffix = "Two";

        am.invokeMethod("registerCityToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        CityLOVVO = (OAViewObject)am.findViewObject("CityLOVVO2" + suffix);

        CityLOVVO.setWhereClauseParam(0, CCountryCity);
        CityLOVVO.setWhereClauseParam(1, CCountyCity);
      }
      else if (CCountryCity != null)
      {
        // Country alone gives CityLOVVO2One with a single parameter.
        suffix = "One";

        am.invokeMethod("registerCityToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        CityLOVVO = (OAViewObject)am.findViewObject("CityLOVVO2" + suffix);

        CityLOVVO.setWhereClauseParam(0, CCountryCity);
      }
      else
      {
        // Any mix of area and county without a country ends here, because every other branch
        // requires the country.
        String suffix2 = "None";

        am.invokeMethod("registerCityToLOVVO", new Serializable[]{suffix2}, new Class[]{String.class});
      }

      OAListOfValuesBean listOfValuesBeanCityTo = 
        (OAListOfValuesBean)webBean;

      // The list and all four child beans share the one derived name, so changing the suffix
      // values above changes them together.
      listOfValuesBeanCityTo.setViewUsageName("CityLOVVO2" + suffix);

      OAMessageStyledTextBean CityTo = 
        (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("CityTo");
      CityTo.setViewUsageName("CityLOVVO2" + suffix);
      CityTo.setViewAttributeName("CityName");
      CityTo.setRendered(true);
      OAFormValueBean CountryCity = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("CountryForCityTo");
      CountryCity.setViewUsageName("CityLOVVO2" + suffix);
      CountryCity.setViewAttributeName("CtryForCity");
      CountryCity.setRendered(false);
      OAFormValueBean AreaCity = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("AreaForCityTo");
      AreaCity.setViewUsageName("CityLOVVO2" + suffix);
      AreaCity.setViewAttributeName("AreaForCity");
      AreaCity.setRendered(false);
      OAFormValueBean CountyCity = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("CountyForCityTo");
      CountyCity.setViewUsageName("CityLOVVO2" + suffix);
      CountyCity.setViewAttributeName("CountyForCity");
      CountyCity.setRendered(false);

      // For example, a county with no country skips every branch, suffix stays "None", and this
      // exception is thrown after the beans were rebound.
      if (suffix.equals("None"))
      {
        MessageToken[] tokens = { new MessageToken("MASTER", "Country, State or County"), new MessageToken("DEPENDENT", "City") };

        OAException mainMessage = 
          new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
        throw mainMessage;
      }
    }
    else if (lovInputSourceId.equals("PostalCodeTo") || 
             lovInputSourceId.equals("PostalCodeToLOVRN"))
    {
      OAViewObject PCLOVVO = null;
      // need to view usage that is based on the right component type.
      // For PCTo, determine the source component type and register it
      // in order to show the correct view usage
      String CCountryPC = 
        (String)lovCriteriaItems.get("CountryForPCTo");
      String CCountyPC = 
        (String)lovCriteriaItems.get("CountyForPCTo");
      String CAreaPC = 
        (String)lovCriteriaItems.get("AreaForPCTo");
      String CCityPC = 
        (String)lovCriteriaItems.get("CityForPCTo");

      // will be set correctly later based on country, state, county, or city
      String suffix = "None";

      // The tests run from four criteria down to one, and each test includes the country. Country,
      // county and city with no area fails the first two tests and the area-and-city test, then
      // matches the county-and-city test: PostalCodeLOVVO2Three with the country at 0, the county
      // at 1 and the city at 2.
      if (CCountryPC != null && CAreaPC != null && 
          CCountyPC != null && CCityPC != null)
      {

        suffix = "Four";

        am.invokeMethod("registerPostalCodeToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        PCLOVVO = (OAViewObject)am.findViewObject("PostalCodeLOVVO2" + suffix);

        PCLOVVO.setWhereClauseParam(0, CCountryPC);

        PCLOVVO.setWhereClauseParam(1, CAreaPC);

        PCLOVVO.setWhereClauseParam(2, CCountyPC);
        PCLOVVO.setWhereClauseParam(3, CCityPC);
      }

      else if (CCountryPC != null && CAreaPC != null && 
               CCountyPC != null)
      {
        // Three combinations share PostalCodeLOVVO2Three and differ only in which value sits at
        // index 1 and index 2.
        suffix = "Three";


        am.invokeMethod("registerPostalCodeToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        PCLOVVO = (OAViewObject)am.findViewObject("PostalCodeLOVVO2" + suffix);

        PCLOVVO.setWhereClauseParam(0, CCountryPC);
        PCLOVVO.setWhereClauseParam(1, CAreaPC);
        PCLOVVO.setWhereClauseParam(2, CCountyPC);
      }
      else if (CCountryPC != null && CAreaPC != null && 
               CCityPC != null)
      {
        suffix = "Three";


        am.invokeMethod("registerPostalCodeToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        PCLOVVO = (OAViewObject)am.findViewObject("PostalCodeLOVVO2" + suffix);

        PCLOVVO.setWhereClauseParam(0, CCountryPC);
        PCLOVVO.setWhereClauseParam(1, CAreaPC);
        PCLOVVO.setWhereClauseParam(2, CCityPC);
      }
      else if (CCountryPC != null && CCountyPC != null && 
               CCityPC != null)
      {
        suffix = "Three";


        am.invokeMethod("registerPostalCodeToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        PCLOVVO = (OAViewObject)am.findViewObject("PostalCodeLOVVO2" + suffix);

        PCLOVVO.setWhereClauseParam(0, CCountryPC);
        PCLOVVO.setWhereClauseParam(1, CCountyPC);
        PCLOVVO.setWhereClauseParam(2, CCityPC);
      }
      else if (CCountryPC != null && CAreaPC != null)
      {
        // Among the pairs, area is checked before county and county before city. So country, area
        // and city without county is caught earlier by the area-and-city triple, not here.
        suffix = "Two";


        am.invokeMethod("registerPostalCodeToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        PCLOVVO = (OAViewObject)am.findViewObject("PostalCodeLOVVO2" + suffix);

        PCLOVVO.setWhereClauseParam(0, CCountryPC);
        PCLOVVO.setWhereClauseParam(1, CAreaPC);
      }
      else if (CCountryPC != null && CCountyPC != null)
      {
        suffix = "Two";


        am.invokeMethod("registerPostalCodeToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        PCLOVVO = (OAViewObject)am.findViewObject("PostalCodeLOVVO2" + suffix);

        PCLOVVO.setWhereClauseParam(0, CCountryPC);
        PCLOVVO.setWhereClauseParam(1, CCountyPC);
      }
      else if (CCountryPC != null && CCityPC != null)
      {
        suffix = "Two";

        am.invokeMethod("registerPostalCodeToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        PCLOVVO = (OAViewObject)am.findViewObject("PostalCodeLOVVO2" + suffix);

        PCLOVVO.setWhereClauseParam(0, CCountryPC);
        PCLOVVO.setWhereClauseParam(1, CCityPC);
      }
      else if (CCountryPC != null)
      {
        // Country alone binds only index 0 of PostalCodeLOVVO2One.
        suffix = "One";


        am.invokeMethod("registerPostalCodeToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        PCLOVVO = (OAViewObject)am.findViewObject("PostalCodeLOVVO2" + suffix);

        PCLOVVO.setWhereClauseParam(0, CCountryPC);
      }
      else
      {
        // Reached whenever the country is null, whatever else is present.
        String suffix2 = "None";


        am.invokeMethod("registerPostalCodeToLOVVO", new Serializable[]{suffix2}, new Class[]{String.class});
      }

      OAListOfValuesBean listOfValuesBeanPostalCodeTo = 
        (OAListOfValuesBean)webBean;


      // The list and its five child beans all take the same PostalCodeLOVVO2 name built from the
      // suffix.
      listOfValuesBeanPostalCodeTo.setViewUsageName("PostalCodeLOVVO2" + 
                                                    suffix);

      OAMessageStyledTextBean PCTo = 
        (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("PostalCodeTo");
      // PostalCode is the visible result column; the four hidden form values below carry the
      // criteria attributes of the chosen usage.
      PCTo.setViewUsageName("PostalCodeLOVVO2" + suffix);
      PCTo.setViewAttributeName("PostalCode");
      PCTo.setRendered(true);
      OAFormValueBean CountryPC = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("CountryForPCTo");
      CountryPC.setViewUsageName("PostalCodeLOVVO2" + suffix);
      CountryPC.setViewAttributeName("CtryForPC");
      CountryPC.setRendered(false);

      OAFormValueBean AreaPC = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("AreaForPCTo");
      AreaPC.setViewUsageName("PostalCodeLOVVO2" + suffix);
      AreaPC.setViewAttributeName("AreaForPC");
      AreaPC.setRendered(false);
      OAFormValueBean CountyPC = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("CountyForPCTo");
      CountyPC.setViewUsageName("PostalCodeLOVVO2" + suffix);
      CountyPC.setViewAttributeName("CountyForPC");
      CountyPC.setRendered(false);
      OAFormValueBean CityPC = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("CityForPCTo");
      CityPC.setViewUsageName("PostalCodeLOVVO2" + suffix);
      CityPC.setViewAttributeName("CityForPC");
      CityPC.setRendered(false);

      // Any request without a country lands here after the beans are rewired.
      if (suffix.equals("None"))
      {
        MessageToken[] tokens = { new MessageToken("MASTER", "Country, State, County or City"), new MessageToken("DEPENDENT", "Postal Code") };

        OAException mainMessage = 
          new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
        throw mainMessage;
      }
    }
    else if (lovInputSourceId.equals("AddTo") || 
             lovInputSourceId.equals("StreetToLOVRN"))
    {
      // The postal code branch loads into DefStreetLOVVO and the city branch into StreetLOVVO;
      // neither is used after its own branch.
      OAViewObject StreetLOVVO = null;
      OAViewObject DefStreetLOVVO = null;
      // need to view usage that is based on the right component type.
      // For StreetTo, determine the source component type and register it
      // in order to show the correct view usage
      String CPCForStreet = 
        (String)lovCriteriaItems.get("pcForStreet");
      String CCityForStreet = 
        (String)lovCriteriaItems.get("cityForStreet");
      String CCtryForStreet = 
        (String)lovCriteriaItems.get("ctryForStreet");

      String suffix = "None";

      // Each branch assigns lovUsageName, so it is definitely assigned before its use below.
      String lovUsageName;
      // A postal code takes precedence over a city, so a request carrying both gives
      // StreetLOVVO2PC. In both branches the country is bound at index 1, whatever value the
      // lookup returned.
      if (CPCForStreet != null){
        suffix = "PC";

        lovUsageName = "StreetLOVVO2" + suffix;

        am.invokeMethod("registerAddressToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        DefStreetLOVVO = (OAViewObject)am.findViewObject("StreetLOVVO2" + suffix);
        DefStreetLOVVO.setWhereClauseParams(null);
        DefStreetLOVVO.setWhereClause(null);
        DefStreetLOVVO.setWhereClauseParam(0, CPCForStreet);
        DefStreetLOVVO.setWhereClauseParam(1, CCtryForStreet);

      }

      else if (CCityForStreet != null){
        suffix = "City";

        lovUsageName = "StreetLOVVO2" + suffix;

        am.invokeMethod("registerAddressToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});

        StreetLOVVO = (OAViewObject)am.findViewObject(lovUsageName);
        StreetLOVVO.setWhereClauseParams(null);
        StreetLOVVO.setWhereClause(null);
        StreetLOVVO.setWhereClauseParam(0, CCityForStreet);
        StreetLOVVO.setWhereClauseParam(1, CCtryForStreet);
      }
      else
      {
        // Reached when neither a postal code nor a city was passed; a country on its own still
        // leads to the dependency error below.
        suffix = "None";

        lovUsageName = "StreetLOVVO2" + suffix;

        am.invokeMethod("registerAddressToLOVVO", new Serializable[]{suffix}, new Class[]{String.class});
      }

      OAListOfValuesBean listOfValuesBeanStreetTo = 
        (OAListOfValuesBean)webBean;

      // Here the shared name comes from lovUsageName rather than from re-concatenating the suffix
      // for each bean.
      listOfValuesBeanStreetTo.setViewUsageName(lovUsageName);


      OAMessageStyledTextBean streetTo = 
        (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("streetName");
      // The street name stays visible, while country, city and postal code are bound as hidden
      // values of the same usage.
      streetTo.setViewUsageName(lovUsageName);
      streetTo.setViewAttributeName("StreetName");
      streetTo.setRendered(true);
      OAFormValueBean ctryForStreet = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("ctryForStreet");
      ctryForStreet.setViewUsageName(lovUsageName);
      ctryForStreet.setViewAttributeName("CtryForStreet");

      ctryForStreet.setRendered(false);
      OAFormValueBean cityForStreet = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("cityForStreet");
      cityForStreet.setViewUsageName(lovUsageName);
      cityForStreet.setViewAttributeName("CityForStreet");
      cityForStreet.setRendered(false);
      OAFormValueBean pcForStreet = 
        (OAFormValueBean)webBean.findIndexedChildRecursive("pcForStreet");
      pcForStreet.setViewUsageName(lovUsageName);
      pcForStreet.setViewAttributeName("PCForStreet");
      pcForStreet.setRendered(false);


      // The master token names only City or Postal Code, because those are the two criteria that
      // choose a non-None usage.
      if (suffix.equals("None"))
      {
        MessageToken[] tokens = { new MessageToken("MASTER", "City or Postal Code"), new MessageToken("DEPENDENT", "Street") };

        OAException mainMessage = 
          new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
        throw mainMessage;
      }
    }
  }

}
