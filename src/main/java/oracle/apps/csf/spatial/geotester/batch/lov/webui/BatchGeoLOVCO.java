/*
 * Prepares the list-of-values window for country, region, county, city, postal code or street
 * lookups, based on which field opened it. handleLOVSelect reads the criteria values sent with the
 * request and registers a view object variant whose suffix reflects which parent values are
 * present. It then looks up that variant by name, binds the present values positionally and points
 * the LOV bean and its child items at it. Both processRequest and processFormRequest run the same
 * setup. When a required parent value is missing, an OAException carrying the
 * CSF_GEO_LOV_DEPENDENCY message is thrown.
 */
package oracle.apps.csf.spatial.geotester.batch.lov.webui;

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
 * Controller with no instance fields; each call works only from the page context and bean it is
 * given.
 */
public class  BatchGeoLOVCO extends OAControllerImpl {

  /**
   * Version header string passed to VersionInfo during class initialization.
   */
  public static final String  RCS_ID = "$Header: BatchGeoLOVCO.java 120.2 2008/11/11 09:00:50 jdoe noship $";
  /**
   * Calling recordClassVersion in a static field initializer makes the registration happen once,
   * when the class loads, with no explicit call needed.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.batch.lov.webui");


  /**
   * Runs the LOV setup while the page renders, so the list opens already bound to the variant
   * matching the current criteria.
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    // Superclass processing runs first, so the framework's own request handling is complete before
    // the view bindings are changed.
    super.processRequest(pageContext, webBean);
        
    handleLOVSelect(pageContext, webBean);

  }



    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);

        // The setup is repeated on each form post, because the criteria items carried by that
        // request may differ from those seen at render time.
        handleLOVSelect(pageContext, webBean);

        String event = pageContext.getParameter("event");       
        OAApplicationModule am = pageContext.getApplicationModule(webBean);

     }

    /**
     * executes the lov select logic
     * @param pageContext
     * @param webBean
     */
    public void handleLOVSelect(final OAPageContext pageContext,
                                final OAWebBean webBean) {

        // Each branch reassigns lovVO and dereferences it only right after its own lookup.
        OAViewObject lovVO = null;
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        // Get the source component of the LOV which is raising the event
        String LOVSourceItemName = pageContext.getLovInputSourceId();
        // Criteria items map item names to the values sent with the LOV request. Each branch reads
        // its own keys, and an absent key gives null, which the branches treat as not entered.
        Dictionary dict = pageContext.getLovCriteriaItems();
        
        // The branches are separate if statements keyed by the input field id or the LOV region
        // id. All tested names are distinct, so at most one branch acts per request.
        if (LOVSourceItemName.equals("country") ||
            LOVSourceItemName.equals("CountryLOVRN")) {            
          // Country has no parent filter, so only the registration call is made and nothing is
          // bound.
          am.invokeMethod("registerCountryLOVVO");
        }
        
        if (LOVSourceItemName.equals("area") || LOVSourceItemName.equals("AreaLOVRN")) {
          String sCountry = (String) dict.get("CtryForArea");
          am.invokeMethod("registerRegionLOVVO");
          // Unlike the other lookups, this one uses a fixed name, so the same instance serves
          // every region request.
          lovVO = (OAViewObject) am.findViewObject("RegionLOVVO3");
          // Clearing the parameters and where clause first drops bindings left on this instance
          // from an earlier request, before position 0 is set.
          lovVO.setWhereClauseParams(null);
          lovVO.setWhereClause(null);
          // The country is bound before the emptiness check, so a null or empty value is already
          // bound when the exception below is raised.
          lovVO.setWhereClauseParam(0, sCountry);    

          // Here an empty string counts as missing as well as null, whereas the county, city,
          // postal code and street branches test only for null.
          if (sCountry == null || sCountry.equals("")) {
            // The MASTER and DEPENDENT tokens fill the dependency message, naming the field to
            // enter first and the field that depends on it.
            MessageToken[] tokens =
              { new MessageToken("MASTER", "Country"), new MessageToken("DEPENDENT", "State, County or Province") };
            OAException mesg =
              new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
            // Throwing ends the method here; the framework shows the message.
            throw mesg;
          }
        }

        
        if (LOVSourceItemName.equals("county") ||
            LOVSourceItemName.equals("CountyLOVRN")) {
          
          // Country and area (state) criteria for the county list.
          String sCountry = (String) dict.get("CtryForCounty");
          String sArea = (String) dict.get("AreaForCounty");
          String LOVSuffix = null;
          String currentLOVBC = null;

          lovVO = null;
          lovVO = null;
          // Parameter types given to invokeMethod describe the single String suffix argument of
          // the registration method.
          Class[] paramTypes = new Class[] { String.class };
          // The variant depends on which parents are present: country and area give Two, country
          // alone gives One, anything else gives None. For example, with country set and area
          // null, the instance is CountyLOVVO3One and position 0 holds the country. An area
          // without a country falls through to None.
          if(sArea != null && sCountry != null)
          {
            LOVSuffix = "Two";
            // The instance name is built from the same suffix that is sent to registration, so the
            // lookup below relies on both following this naming.
            currentLOVBC = "CountyLOVVO3" + LOVSuffix;
            am.invokeMethod("registerCountyLOVVO",
                            new Serializable[] { LOVSuffix }, paramTypes);
            lovVO = (OAViewObject)am.findViewObject(currentLOVBC);
            // Positions follow the variant: 0 is the country and 1 is the area.
            lovVO.setWhereClauseParam(0, sCountry);
            lovVO.setWhereClauseParam(1, sArea);
          }
          else if(sCountry != null) // just country to filter by
          {
            LOVSuffix = "One";
            currentLOVBC = "CountyLOVVO3" + LOVSuffix;
            am.invokeMethod("registerCountyLOVVO",
                            new Serializable[] { LOVSuffix }, paramTypes);
            lovVO = (OAViewObject)am.findViewObject(currentLOVBC);
            lovVO.setWhereClauseParam(0, sCountry);
          }
          else
          {
            // With no parent values, the None variant is registered but nothing is looked up or
            // bound; the error below follows once the beans are repointed.
            LOVSuffix = "None";
            currentLOVBC = "CountyLOVVO3" + LOVSuffix;
            am.invokeMethod("registerCountyLOVVO",
                            new Serializable[] { LOVSuffix }, paramTypes);
          }     
          ((OAListOfValuesBean)webBean).setViewUsageName(currentLOVBC);
          
          // The casts assume webBean is the list-of-values region. The County display item is
          // bound to CountyName of the chosen instance and shown, while the two criteria items are
          // bound to the same instance and hidden.
          OAMessageStyledTextBean nameBean =
            (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("County");
          nameBean.setViewUsageName(currentLOVBC);
          nameBean.setViewAttributeName("CountyName");
          nameBean.setRendered(true);
          
          OAFormValueBean areaBean =
            (OAFormValueBean)webBean.findIndexedChildRecursive("AreaForCounty");
          areaBean.setViewUsageName(currentLOVBC);          
          areaBean.setViewAttributeName("AreaForCounty");
          areaBean.setRendered(false);

          OAFormValueBean ctryBean =
            (OAFormValueBean)webBean.findIndexedChildRecursive("CtryForCounty");
          ctryBean.setViewUsageName(currentLOVBC);          
          ctryBean.setViewAttributeName("CtryForCounty");
          ctryBean.setRendered(false);
          
          // The dependency error is raised only after every binding points at the None instance,
          // so the region is already set up that way when the exception propagates.
          if(LOVSuffix.equals("None"))
          {
            MessageToken[] tokens =
            { new MessageToken("MASTER", "Country"), new MessageToken("DEPENDENT", "County") };
            OAException mesg =
            new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
            throw mesg;
          }
        }

        if (LOVSourceItemName.equals("city") || LOVSourceItemName.equals("CityLOVRN")) {
            lovVO = null;
            String sCountry = (String) dict.get("CountryForCity");
            String sState = (String) dict.get("AreaForCity");
            String sCounty = (String) dict.get("CountyForCity");
            String lovSuffix = null;
            String currentLOVBC = null;
           
            Class[] paramTypes1 = new Class[]{String.class};
           
              // Conditions are tested from most parents to fewest, and a country is required for
              // every bound variant. For example, with country and county set and state null, the
              // first two tests fail and the third matches, giving CityLOVVO3Two with the county
              // at position 1.
              if(sCounty != null && sState != null && sCountry != null)
                {
                  lovSuffix = "Three";
                  currentLOVBC = "CityLOVVO3" + lovSuffix;
                  am.invokeMethod("registerCityLOVVO", new Serializable[]{lovSuffix},
                                  paramTypes1);
                  lovVO = (OAViewObject)am.findViewObject(currentLOVBC);
                  lovVO.setWhereClauseParam(0, sCountry);
                  lovVO.setWhereClauseParam(1, sState);
                  lovVO.setWhereClauseParam(2, sCounty);
                }
              else if(sState != null && sCountry != null)
              {
                lovSuffix = "Two";
                currentLOVBC = "CityLOVVO3" + lovSuffix;
                am.invokeMethod("registerCityLOVVO", new Serializable[]{lovSuffix},
                            paramTypes1);
                lovVO = (OAViewObject)am.findViewObject(currentLOVBC);
                lovVO.setWhereClauseParam(0, sCountry);
                lovVO.setWhereClauseParam(1, sState);
              }
              else if(sCounty != null && sCountry != null)
              {
                // This reuses the Two instance picked for state, so position 1 holds the county
                // here but the state in the previous branch; the query receives whichever value
                // was bound.
                lovSuffix = "Two";
                currentLOVBC = "CityLOVVO3" + lovSuffix;
                am.invokeMethod("registerCityLOVVO", new Serializable[]{lovSuffix},
                                paramTypes1);
                lovVO = (OAViewObject)am.findViewObject(currentLOVBC);
                lovVO.setWhereClauseParam(0, sCountry);
                lovVO.setWhereClauseParam(1, sCounty);
              }
              else if(sCountry != null)
              {
                lovSuffix = "One";
                currentLOVBC = "CityLOVVO3" + lovSuffix;
                am.invokeMethod("registerCityLOVVO", new Serializable[]{lovSuffix},
                                paramTypes1);
                lovVO = (OAViewObject)am.findViewObject(currentLOVBC);
                lovVO.setWhereClauseParam(0, sCountry);
              }
              else
              {
                // Without a country nothing is bound, even when a state or county is present, and
                // the dependency error follows.
                lovSuffix = "None";
                currentLOVBC = "CityLOVVO3" + lovSuffix;
                am.invokeMethod("registerCityLOVVO", new Serializable[]{lovSuffix},
                            paramTypes1);
              }
              ((OAListOfValuesBean)webBean).setViewUsageName(currentLOVBC);
              
              // The visible City item shows CityName from whichever instance was chosen above.
              OAMessageStyledTextBean nameBean =
                  (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("City");
              nameBean.setViewUsageName(currentLOVBC);
              nameBean.setViewAttributeName("CityName");
              nameBean.setRendered(true);
              
              OAFormValueBean ctryBean =
                  (OAFormValueBean)webBean.findIndexedChildRecursive("CountryForCity");
              ctryBean.setViewUsageName(currentLOVBC);
              // The item id CountryForCity and the attribute CtryForCity differ, so renaming
              // either side must keep this pairing.
              ctryBean.setViewAttributeName("CtryForCity");
              ctryBean.setRendered(false);
                 
              OAFormValueBean areaBean =
                  (OAFormValueBean)webBean.findIndexedChildRecursive("AreaForCity");
              areaBean.setViewUsageName(currentLOVBC);          
              areaBean.setViewAttributeName("AreaForCity");
              areaBean.setRendered(false);
              
              // The county item is rebound to the chosen instance like the others, but its
              // rendered flag is left unchanged.
              OAFormValueBean countyBean =
                  (OAFormValueBean)webBean.findIndexedChildRecursive("CountyForCity");
              countyBean.setViewUsageName(currentLOVBC);          
              countyBean.setViewAttributeName("CountyForCity");
           
              // City lookups need at least a country, so the message names all three possible
              // parents.
              if(lovSuffix.equals("None"))
              {
                MessageToken[] tokens =
                { new MessageToken("MASTER", "Country, State or County"),
                  new MessageToken("DEPENDENT", "City")
                };
                OAException mesg =
                  new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
                throw mesg;
              }
            }

        if (LOVSourceItemName.equals("postalCode") || LOVSourceItemName.equals("PostalCodeLOVRN")) {
            
            // Four possible parent filters for the postal code list, read from the PC-suffixed
            // criteria keys.
            String sCountryPC = (String) dict.get("CountryForPC");
            String sAreaPC = (String) dict.get("AreaForPC");
            String sCountyPC = (String) dict.get("CountyForPC");
            String sCityPC = (String) dict.get("CityForPC");
            
            lovVO = null;
            String PClovSuffix = null;
            String PCcurrentLOVBC = null;

            Class[] paramTypes1 = new Class[]{String.class};

            // Branches run from four filters down to country alone, and the first match wins. Each
            // three- or two-filter variant shares one instance name, and positions are filled in
            // the order country, area, county, city, skipping missing values. For example, with
            // country, area and city set and county null, the Four test and the first Three test
            // fail and the second Three test matches, binding country, area and city to 0, 1 and
            // 2.
            if(sCountryPC != null && sAreaPC != null && sCountyPC != null && sCityPC != null)
            {
              PClovSuffix = "Four";
              PCcurrentLOVBC = "PostalCodeLOVVO3" + PClovSuffix;
              am.invokeMethod("registerPostalCodeLOVVO",new Serializable[]{PClovSuffix},paramTypes1);
              lovVO =  (OAViewObject)am.findViewObject(PCcurrentLOVBC);
              lovVO.setWhereClauseParam(0, sCountryPC);
              lovVO.setWhereClauseParam(1, sAreaPC);
              lovVO.setWhereClauseParam(2, sCountyPC);
              lovVO.setWhereClauseParam(3, sCityPC);
            }
            else if(sCountryPC != null && sAreaPC != null && sCountyPC != null)
            {
              PClovSuffix = "Three";
              PCcurrentLOVBC = "PostalCodeLOVVO3" + PClovSuffix;
              am.invokeMethod("registerPostalCodeLOVVO",new Serializable[]{PClovSuffix},paramTypes1);
              lovVO =  (OAViewObject)am.findViewObject(PCcurrentLOVBC);
              lovVO.setWhereClauseParam(0, sCountryPC);
              lovVO.setWhereClauseParam(1, sAreaPC);
              lovVO.setWhereClauseParam(2, sCountyPC);
            }
            else if(sCountryPC != null && sAreaPC != null && sCityPC != null)
            {
              PClovSuffix = "Three";
              PCcurrentLOVBC = "PostalCodeLOVVO3" + PClovSuffix;
              am.invokeMethod("registerPostalCodeLOVVO",new Serializable[]{PClovSuffix},paramTypes1);
              lovVO =  (OAViewObject)am.findViewObject(PCcurrentLOVBC);
              lovVO.setWhereClauseParam(0, sCountryPC);
              lovVO.setWhereClauseParam(1, sAreaPC);
              lovVO.setWhereClauseParam(2, sCityPC);
            }
            else if(sCountryPC != null && sCountyPC != null && sCityPC != null)
            {
              PClovSuffix = "Three";
              PCcurrentLOVBC = "PostalCodeLOVVO3" + PClovSuffix;
              am.invokeMethod("registerPostalCodeLOVVO",new Serializable[]{PClovSuffix},paramTypes1);
              lovVO =  (OAViewObject)am.findViewObject(PCcurrentLOVBC);
              lovVO.setWhereClauseParam(0, sCountryPC);
              lovVO.setWhereClauseParam(1, sCountyPC);
              lovVO.setWhereClauseParam(2, sCityPC);
            }
            else if(sCountryPC != null && sAreaPC != null)
            {
              PClovSuffix = "Two";
              PCcurrentLOVBC = "PostalCodeLOVVO3" + PClovSuffix;
              am.invokeMethod("registerPostalCodeLOVVO",new Serializable[]{PClovSuffix},paramTypes1);
              lovVO =  (OAViewObject)am.findViewObject(PCcurrentLOVBC);
              lovVO.setWhereClauseParam(0, sCountryPC);
              lovVO.setWhereClauseParam(1, sAreaPC);
            }
            else if(sCountryPC != null && sCountyPC != null)
            {
              PClovSuffix = "Two";
              PCcurrentLOVBC = "PostalCodeLOVVO3" + PClovSuffix;
              am.invokeMethod("registerPostalCodeLOVVO",new Serializable[]{PClovSuffix},paramTypes1);
              lovVO =  (OAViewObject)am.findViewObject(PCcurrentLOVBC);
              lovVO.setWhereClauseParam(0, sCountryPC);
              lovVO.setWhereClauseParam(1, sCountyPC);
            }
            else if(sCountryPC != null && sCityPC != null)
            {
              PClovSuffix = "Two";
              PCcurrentLOVBC = "PostalCodeLOVVO3" + PClovSuffix;
              am.invokeMethod("registerPostalCodeLOVVO",new Serializable[]{PClovSuffix},paramTypes1);
              lovVO =  (OAViewObject)am.findViewObject(PCcurrentLOVBC);
              lovVO.setWhereClauseParam(0, sCountryPC);
              lovVO.setWhereClauseParam(1, sCityPC);
            }
            else if(sCountryPC != null)
            {
              PClovSuffix = "One";
              PCcurrentLOVBC = "PostalCodeLOVVO3" + PClovSuffix;
              am.invokeMethod("registerPostalCodeLOVVO",new Serializable[]{PClovSuffix},paramTypes1);
              lovVO =  (OAViewObject)am.findViewObject(PCcurrentLOVBC);
              lovVO.setWhereClauseParam(0, sCountryPC);
            }
            else
            {
              // With no country, the None variant is registered without any binding, and the error
              // is raised after the beans are set up.
              PClovSuffix = "None";
              PCcurrentLOVBC = "PostalCodeLOVVO3" + PClovSuffix;
              am.invokeMethod("registerPostalCodeLOVVO",new Serializable[]{PClovSuffix},paramTypes1);
            }
            ((OAListOfValuesBean)webBean).setViewUsageName(PCcurrentLOVBC);

            // The visible PostalCode item is rebound and the four criteria items are hidden on the
            // chosen instance; CountryForPC maps to attribute CtryForPC.
            OAMessageStyledTextBean nameBean =
              (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("PostalCode");
            nameBean.setViewUsageName(PCcurrentLOVBC);
            nameBean.setViewAttributeName("PostalCode");
            nameBean.setRendered(true);
            
            OAFormValueBean ctryBean =
              (OAFormValueBean)webBean.findIndexedChildRecursive("CountryForPC");
            ctryBean.setViewUsageName(PCcurrentLOVBC);
            ctryBean.setViewAttributeName("CtryForPC");
            ctryBean.setRendered(false);
            
            OAFormValueBean areaBean =
              (OAFormValueBean)webBean.findIndexedChildRecursive("AreaForPC");
            areaBean.setViewUsageName(PCcurrentLOVBC);
            areaBean.setViewAttributeName("AreaForPC");
            areaBean.setRendered(false);
            
            OAFormValueBean countyBean =
              (OAFormValueBean)webBean.findIndexedChildRecursive("CountyForPC");
            countyBean.setViewUsageName(PCcurrentLOVBC);
            countyBean.setViewAttributeName("CountyForPC");
            countyBean.setRendered(false);
            
            OAFormValueBean cityBean =
              (OAFormValueBean)webBean.findIndexedChildRecursive("CityForPC");
            cityBean.setViewUsageName(PCcurrentLOVBC);
            cityBean.setViewAttributeName("CityForPC");
            cityBean.setRendered(false);

            
            // Any postal code lookup without a country ends here, after the bean bindings have
            // been updated.
            if(PClovSuffix.equals("None"))
              {  
                MessageToken[] tokens =
                { new MessageToken("MASTER", "Country, State, County or City"),
                  new MessageToken("DEPENDENT", "Postal Code")
                };
                OAException msg = new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
                throw msg;
              }
            
        }

      
    // The street LOV can be raised from any of the four address lines or from the street region
    // itself, and all share the same criteria keys.
    if(LOVSourceItemName.equals("address1") || LOVSourceItemName.equals("address2") || LOVSourceItemName.equals("address3") ||
             LOVSourceItemName.equals("address4") || LOVSourceItemName.equals("StreetLOVRN")) {
                
                lovVO = null;
                String pcForStreet = (String)dict.get("pcForStreet");
                String cityForStreet = (String)dict.get("cityForStreet");
                String ctryForStreet = (String)dict.get("ctryForStreet");
                // The state and county keys use the St abbreviation, unlike the other three street
                // keys.
                String stateForStreet = (String)dict.get("stateForSt");;    
                String countyForStreet =(String)dict.get("countyForSt");;
                
                String strLOVSuffix = null;
                String strCurrentLOVBC = null;
                Class[] paramTypes = new Class[] { String.class };
               
                // A postal code takes priority: when present, the PC variant is used and any city,
                // state or county values are ignored. In every bound street variant the country
                // goes to position 1 without a null check.
                if (pcForStreet != null) {
                  strLOVSuffix = "PC";
                  strCurrentLOVBC = "StreetLOVVO3" + strLOVSuffix;
                  am.invokeMethod("registerAddressLOVVO", new Serializable[] { strLOVSuffix },paramTypes);
                        
                  lovVO = (OAViewObject)am.findViewObject(strCurrentLOVBC);
                  // Each bound street variant clears the earlier where clause and parameters
                  // before binding, as the region branch does.
                  lovVO.setWhereClauseParams(null);
                  lovVO.setWhereClause(null);
                  lovVO.setWhereClauseParam(0, pcForStreet);
                  lovVO.setWhereClauseParam(1, ctryForStreet);
               }
                
                else if(cityForStreet != null && countyForStreet != null && stateForStreet != null) {
                  strLOVSuffix = "CityThree";
                  strCurrentLOVBC = "StreetLOVVO3" + strLOVSuffix;
                  am.invokeMethod("registerAddressLOVVO", new Serializable[] { strLOVSuffix },paramTypes);
                                    
                  lovVO = (OAViewObject)am.findViewObject(strCurrentLOVBC);
                  lovVO.setWhereClauseParams(null);
                  lovVO.setWhereClause(null);
                  lovVO.setWhereClauseParam(0, cityForStreet);
                  lovVO.setWhereClauseParam(1, ctryForStreet);
                  lovVO.setWhereClauseParam(2, stateForStreet);
                  lovVO.setWhereClauseParam(3, countyForStreet);                        
                }
                
                else if(cityForStreet != null && countyForStreet != null) { 
                  // CityTwo is shared with the city-and-state case below, so position 2 holds the
                  // county here but the state there.
                  strLOVSuffix = "CityTwo";
                  strCurrentLOVBC = "StreetLOVVO3" + strLOVSuffix;
                  am.invokeMethod("registerAddressLOVVO", new Serializable[] { strLOVSuffix },paramTypes);
                                    
                  lovVO = (OAViewObject)am.findViewObject(strCurrentLOVBC);
                  lovVO.setWhereClauseParams(null);
                  lovVO.setWhereClause(null);
                  lovVO.setWhereClauseParam(0, cityForStreet);              
                  lovVO.setWhereClauseParam(1, ctryForStreet);
                  lovVO.setWhereClauseParam(2, countyForStreet);
                  } 
                                
                else if(cityForStreet != null && stateForStreet != null) {
                  strLOVSuffix = "CityTwo";
                  strCurrentLOVBC = "StreetLOVVO3" + strLOVSuffix;
                  am.invokeMethod("registerAddressLOVVO", new Serializable[] { strLOVSuffix },paramTypes);
                  
                  lovVO = (OAViewObject)am.findViewObject(strCurrentLOVBC);
                  lovVO.setWhereClauseParams(null);
                  lovVO.setWhereClause(null);
                  lovVO.setWhereClauseParam(0, cityForStreet); 
                  lovVO.setWhereClauseParam(1, ctryForStreet);
                  lovVO.setWhereClauseParam(2, stateForStreet);
                }
                else if(cityForStreet != null) {
                  strLOVSuffix = "CityOne";
                  strCurrentLOVBC = "StreetLOVVO3" + strLOVSuffix;
                  am.invokeMethod("registerAddressLOVVO", new Serializable[] { strLOVSuffix },paramTypes);
                    
                  lovVO = (OAViewObject)am.findViewObject(strCurrentLOVBC);
                  lovVO.setWhereClauseParams(null);
                  lovVO.setWhereClause(null);
                  lovVO.setWhereClauseParam(0, cityForStreet); 
                  lovVO.setWhereClauseParam(1, ctryForStreet);
                }
                else {                      
                  // With neither a postal code nor a city, the None variant is used, because
                  // country, state or county alone never filter streets here.
                  strLOVSuffix = "None";
                  strCurrentLOVBC = "StreetLOVVO3" + strLOVSuffix;
                  am.invokeMethod("registerAddressLOVVO", new Serializable[] { strLOVSuffix },paramTypes);
                }
    
                ((OAListOfValuesBean)webBean).setViewUsageName(strCurrentLOVBC);
                
                // The visible street item shows StreetName, and the five criteria items below are
                // bound to the same instance and hidden.
                OAMessageStyledTextBean nameBean =
                    (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("streetName");
                nameBean.setViewUsageName(strCurrentLOVBC);
                nameBean.setViewAttributeName("StreetName");
                nameBean.setRendered(true);
                                
                OAFormValueBean ctryBean =
                    (OAFormValueBean)webBean.findIndexedChildRecursive("ctryForStreet");
                ctryBean.setViewUsageName(strCurrentLOVBC);
                ctryBean.setViewAttributeName("CtryForStreet");
                ctryBean.setRendered(false);
                                                                                                        
                OAFormValueBean countyBean =
                    (OAFormValueBean)webBean.findIndexedChildRecursive("countyForSt");
                countyBean.setViewUsageName(strCurrentLOVBC);
                countyBean.setViewAttributeName("CountyForStreet");
                countyBean.setRendered(false);
                                                                                
                OAFormValueBean stateBean =
                    (OAFormValueBean)webBean.findIndexedChildRecursive("stateForSt");
                stateBean.setViewUsageName(strCurrentLOVBC);
                stateBean.setViewAttributeName("StateForStreet");
                stateBean.setRendered(false);
                                                                                                        
                OAFormValueBean cityBean =
                    (OAFormValueBean)webBean.findIndexedChildRecursive("cityForStreet");
                cityBean.setViewUsageName(strCurrentLOVBC);
                cityBean.setViewAttributeName("CityForStreet");
                cityBean.setRendered(false);                    
                                          
                OAFormValueBean pcBean =
                    (OAFormValueBean)webBean.findIndexedChildRecursive("pcForStreet");
                pcBean.setViewUsageName(strCurrentLOVBC);
                pcBean.setViewAttributeName("PCForStreet");
                pcBean.setRendered(false);
                  
                // A street lookup needs a city or a postal code; this throws only after every bean
                // is repointed to the None instance.
                if(strLOVSuffix.equals("None"))
                {
                  MessageToken[] tokens =
                  { new MessageToken("MASTER", "City or Postal Code"), new MessageToken("DEPENDENT", "Street") };
                  OAException msg = new OAException("CSF", "CSF_GEO_LOV_DEPENDENCY", tokens);
                  throw msg;
                }             
        }
        
      }

                            
}
