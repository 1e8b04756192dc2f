/*
 * Drives a page that tests geocoding and routing for a 'from' and a 'to' address, each entered
 * against a selectable dataset. processRequest prepares the application module's view objects and
 * seeds both dataset selections from the first dataset row. processFormRequest dispatches on the
 * "event" request parameter: it resets LOV view objects, toggles Disable* flags on the current row
 * of DependentEnableVO1, verifies or clears either side, or computes a route. For a route,
 * coordinates from the current rows of LFResultsVO1 and LFResultsVO2 are posted as an XML route
 * request to the location service. The XML reply becomes an HTML directions table plus JavaScript
 * that draws the line on a map, while any other event blanks the map regions and the travel
 * distance and duration.
 */
package oracle.apps.csf.spatial.geotester.webui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OABodyBean;
import oracle.apps.fnd.framework.webui.beans.OARawTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handles the events and methods used in the GeoTester page
 */
public class GeoTesterCO extends OAControllerImpl {
    /**
     * Header string handed to VersionInfo.recordClassVersion just below; since the flag is a
     * static final field, that call runs once, when the class is initialised, under this package
     * name.
     */
    public static final String  RCS_ID =
        "$Header: GeoTesterCO.java 120.13.12020000.4 2015/03/13 10:04:40 devuser ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.webui");

    // Field that has the default unit of measure for distance.
    private static String distanceUOM = "mile";
    // Field that has the default unit of measure for time.
    private static String timeUOM = "minute";

    /**
     * Endpoint that drivingDirectionAndRoute hands to getXmlResponse; the route request XML is
     * posted there as a form body and the reply is parsed as XML.
     */
    private final String ELOC_URL = "http://elocation.oracle.com/elocation/lbs";

    /**
     * Constructor
     */
    public GeoTesterCO() {
    }

    /**
     * Runs when the page is rendered: it turns off pick-list caching on both dataset choices, asks
     * the application module to create its working view objects, then picks the starting dataset
     * for both sides and publishes it to the module and the transaction.
     */
    public void processRequest(OAPageContext pageContext,
                               OAWebBean webBean) {
        // The superclass call runs first, so framework setup for this request completes before the
        // controller touches beans or the module.
        super.processRequest(pageContext, webBean);
        // The init methods are called by name through invokeMethod, so a renamed or missing method
        // on the module side fails only at run time, not at compile time.
        OAApplicationModule am =
            pageContext.getApplicationModule(webBean);

        /*
          Set this field to false so the List of Values underlying GeoTester
          APIs, for selection of from and to dataSets, will be populated with
          the most recent user selection. Used for ViewObjects.
          
         */
        ((OAMessageChoiceBean)webBean.findIndexedChildRecursive("mdsItemFrm")).setPickListCacheEnabled(false);

        /*
          Set this field to false so the List of Values underlying GeoTester
          APIs, for selection of from and to dataSets, will be populated with
          the most recent user selection.
          Used for ViewObjects.
         */
        ((OAMessageChoiceBean)webBean.findIndexedChildRecursive("mdsItemTo")).setPickListCacheEnabled(false);

        // Invoke method on the application module to create the geoTester prerequisites
        // object data
        am.invokeMethod("initGeoTester");

        // Invoke method on application module to create the lookup result data object
        am.invokeMethod("initLFResultsVO");

        // Invoke method on application module to create the lookup fields data object
        am.invokeMethod("initLFFieldsVO");

        // Invoke method on application module to create the travel distance and
        // and travel duration calculation result data object
        am.invokeMethod("initTDSResultsVO");

        // Invoke method on application module to create the dependent enable
        // data object
        am.invokeMethod("initDependentEnableVO");
        // DataSetVO1 lists the selectable datasets, and its first row supplies the starting value
        // for both the 'from' and 'to' selections.
        OAViewObject vo =
            (OAViewObject)pageContext.getApplicationModule(webBean).findViewObject("DataSetVO1");
        // Starts as null; it is filled by the first next() call below.
        OARow row = null;
        // executeQuery, then reset, then next lands on the first row. An empty result makes next
        // return null, and the getAttribute call below then throws, so at least one dataset row is
        // required.
        vo.executeQuery();
        vo.reset();
        row = (OARow)vo.next();
        // Both sides read the same LookupCode of the same row, so the page opens with identical
        // datasets on 'from' and 'to'.
        String dataSetFrm = String.valueOf(row.getAttribute("LookupCode"));
        String dataSetTo = String.valueOf(row.getAttribute("LookupCode"));
        // The NONE code is turned into an empty string before it reaches the module or the
        // transaction. For example, a first row of NONE passes "" to setLFItemsFrmPVO and stores
        // "" under dataSetFrm.
        if (dataSetFrm.equals("NONE")) {
            dataSetFrm = "";
        }
        if (dataSetTo.equals("NONE")) {
            dataSetTo = "";
        }
        // Each dataset code goes to the module's PVO setter wrapped in a one-element Serializable
        // array, the form in which invokeMethod takes arguments.
        am.invokeMethod("setLFItemsFrmPVO", new Serializable[]{dataSetFrm});
        am.invokeMethod("setLFItemsToPVO", new Serializable[]{dataSetTo});
        // Transaction values outlive this request, so later requests in the same transaction can
        // read the chosen datasets under dataSetFrm and dataSetTo. processFormRequest overwrites
        // them when a dataset changes.
        if (dataSetFrm != null) {
            pageContext.putTransactionValue("dataSetFrm", dataSetFrm);
        } else {
            pageContext.putTransactionValue("dataSetFrm", "");
        }
        if (dataSetTo != null) {
            pageContext.putTransactionValue("dataSetTo", dataSetTo);
        } else {
            pageContext.putTransactionValue("dataSetTo", "");
        }
    }

    /**
     * Handles all form submissions triggered by events on the page.
     * Specifically it takes care of entering data for 'from' and
     * 'to' geocode inputs, rendering maps, and determining the
     * travel distance and time for selected 'from' and 'to'
     * inputs.
     * @param pageContext
     * @param webBean
     */
    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {
        // Lets the framework process the submitted form before this controller reacts to the
        // event.
        super.processFormRequest(pageContext, webBean);
        // One module handle serves every branch below; view objects are looked up by instance name
        // on it.
        OAApplicationModule am =
            pageContext.getApplicationModule(webBean);

        // Get the event that was triggered.
        String event = pageContext.getParameter("event");

        // Set dataSet to 'ELOCATION' by default
        pageContext.putParameter("mdsItemFrm", "ELOCATION");
        // Both dataset parameters are put to ELOCATION on every form request, before any of the
        // event branches below read mdsItemFrm or mdsItemTo.
        pageContext.putParameter("mdsItemTo", "ELOCATION");

        // This first chain handles only dataset changes. A second, separate chain further down
        // also runs for the same event, so a dataset change both resets LOV state here and clears
        // that side's inputs there.
        if (event.equals("dataSetChangeFrm")) {

            /* When data set is changed then remove the 'from' LOV view objects
             * from the LOV application module.
             */
            OAApplicationModule removeVo =
                (OAApplicationModule)am.findApplicationModule("LOV_oracle_apps_csf_spatial_geotester_lov_server_GeoTesterLOVAM");

            // When the LOV module is not found nothing is removed. Otherwise each view object
            // whose name contains LOVVO1 is removed, so the 'from' LOVs are rebuilt for the new
            // dataset while 'to' LOVs are left alone. The test is a substring match, so a name
            // such as one ending in LOVVO10 would match as well.
            if (removeVo != null) {
                // The returned array is a fixed list of names, so removing view objects while
                // looping over it does not change the array being scanned.
                String[] voNames = removeVo.getViewObjectNames(true, true);

                // Each name is checked independently, and every matching view object is removed,
                // not only the first.
                for (int voIdx = 0; voIdx < voNames.length; voIdx++) {
                    if (voNames[voIdx].contains("LOVVO1")) {
                        removeVo.findViewObject(voNames[voIdx]).remove();
                    }
                }
            }

            // Get the currently selected dataset from the page
            String dataSetFrm = pageContext.getParameter("mdsItemFrm");

            // NONE becomes an empty string here as well, the same as in processRequest.
            if (dataSetFrm.equals("NONE")) {
                dataSetFrm = "";
            }

            // Invoke method on application module to create the lookup fields data object
            am.invokeMethod("setLFItemsFrmPVO",
                            new Serializable[]{dataSetFrm});
            // Stored so later requests in the transaction see the new 'from' dataset; an empty
            // string stands for NONE.
            pageContext.putTransactionValue("dataSetFrm", dataSetFrm);
        }


        else if (event.equals("dataSetChangeTo")) {

            /* When data set is changed then remove the 'to' LOV view objects
             * from the LOV application module.
             */
            OAApplicationModule removeVo =
                (OAApplicationModule)am.findApplicationModule("LOV_oracle_apps_csf_spatial_geotester_lov_server_GeoTesterLOVAM");

            // Same reset as for 'from', but it removes the view objects whose names contain
            // LOVVO2, leaving the 'from' LOVs in place.
            if (removeVo != null) {
                String[] voNames = removeVo.getViewObjectNames(true, true);

                for (int voIdx = 0; voIdx < voNames.length; voIdx++) {
                    if (voNames[voIdx].contains("LOVVO2")) {
                        removeVo.findViewObject(voNames[voIdx]).remove();
                    }
                }
            }
            // The newly chosen 'to' dataset, mapped from NONE to an empty string before it is
            // passed on and stored.
            String dataSetTo = pageContext.getParameter("mdsItemTo");

            if (dataSetTo.equals("NONE")) {
                dataSetTo = "";
            }

            // Invoke method on application module to create the lookup fields data object
            am.invokeMethod("setLFItemsToPVO",
                            new Serializable[]{dataSetTo});
            // Overwrites the dataSetTo value that processRequest or an earlier change stored.
            pageContext.putTransactionValue("dataSetTo", dataSetTo);
        }

        // Recomputes only DisableVerifyFrom. Verify is enabled when POI text is present, otherwise
        // only when city or postal code is non-empty. Example: POI empty, city "", postal code
        // "94065" gives false, which enables the button.
        if (event.equals("poiFrom")) {
            // enable 'verify from' button if poi from field changes
            OAViewObject deVO =
                (OAViewObject)am.findViewObject("DependentEnableVO1");

            // The current row of DependentEnableVO1 holds all the Disable* flags this controller
            // toggles; every branch below writes to that one row.
            OARow deRow = (OARow)deVO.getCurrentRow();

            String poi = pageContext.getParameter("PoiFrom");

            // An absent POI parameter is treated the same as an empty one.
            if (poi == null || poi.equals("")) {

                String city = pageContext.getParameter("CityFrom");
                String postalCode =
                    pageContext.getParameter("PostalCodeFrom");

                // City and postal code are compared with equals directly, so both parameters must
                // be present (non-null) when the POI field is empty.
                if (city.equals("") && postalCode.equals("")) {
                    deRow.setAttribute("DisableVerifyFrom", true);
                } else {
                    deRow.setAttribute("DisableVerifyFrom", false);
                }
            } else {
                deRow.setAttribute("DisableVerifyFrom", false);
            }
        } else if (event.equals("poiTo")) {
            // enable 'verify to' button if poi to field changes
            OAViewObject deVO =
                (OAViewObject)am.findViewObject("DependentEnableVO1");

            // Same single row of Disable* flags as the 'from' branch, now with the To flag names.
            OARow deRow = (OARow)deVO.getCurrentRow();

            String poi = pageContext.getParameter("PoiTo");

            // Mirror of the 'from' rule: POI text alone enables verify, and without it city or
            // postal code must have a value.
            if (poi == null || poi.equals("")) {

                String city = pageContext.getParameter("CityTo");
                String postalCode = pageContext.getParameter("PostalCodeTo");

                if (city.equals("") && postalCode.equals("")) {
                    deRow.setAttribute("DisableVerifyTo", true);
                } else {
                    deRow.setAttribute("DisableVerifyTo", false);
                }
            } else {
                deRow.setAttribute("DisableVerifyTo", false);
            }
        } else if (pageContext.isLovEvent()) {
            // enables/disables fields depending on the LOV input
            OAViewObject deVO =
                (OAViewObject)am.findViewObject("DependentEnableVO1");

            // For an LOV event, the id of the source item picks which rule below applies, and val
            // is that item's submitted value.
            OARow deRow = (OARow)deVO.getCurrentRow();
            String id = pageContext.getLovInputSourceId();
            // The value is read under the same name as the LOV item id.
            String val = pageContext.getParameter(id);

            // A country value enables the next level of 'from' inputs but leaves street,
            // suggestions and verify alone; those wait for city or postal code. Emptying the
            // country disables the whole 'from' chain and clears the POI text.
            if (id.equals("CountryFrom")) {
                if (val != null && !val.equals("")) {
                    deRow.setAttribute("DisableStateFrom", false);
                    deRow.setAttribute("DisableCountyFrom", false);
                    deRow.setAttribute("DisableCityFrom", false);
                    deRow.setAttribute("DisablePCFrom", false);
                    deRow.setAttribute("DisablePoiFrom", false);
                    deRow.setAttribute("DisableClearFrom", false);
                } else {
                    deRow.setAttribute("DisableStateFrom", true);
                    deRow.setAttribute("DisableCountyFrom", true);
                    deRow.setAttribute("DisableCityFrom", true);
                    deRow.setAttribute("DisablePCFrom", true);
                    deRow.setAttribute("DisableAddFrom", true);
                    deRow.setAttribute("DisablePoiFrom", true);
                    deRow.setAttribute("DisableAddSuggFrom", true);
                    deRow.setAttribute("DisableClearFrom", true);
                    deRow.setAttribute("DisableVerifyFrom", true);

                    // clear the POI from field
                    ((OAMessageTextInputBean)webBean.findChildRecursive("PoiFrom")).setText(pageContext,
                                                                                            null);
                }
            } else if (id.equals("AreaFrm")) {
                // Only emptying the area matters: street and suggestions are disabled, and verify
                // stays enabled only if POI text remains. A non-empty area leaves every flag
                // unchanged.
                if (val == null || val.equals("")) {
                    deRow.setAttribute("DisableAddFrom", true);
                    deRow.setAttribute("DisableAddSuggFrom", true);

                    // POI alone is enough to keep verify available once the area is gone.
                    String poi = pageContext.getParameter("PoiFrom");

                    if (poi != null && !poi.equals("")) {
                        deRow.setAttribute("DisableVerifyFrom", false);
                    } else {
                        deRow.setAttribute("DisableVerifyFrom", true);
                    }
                }
            } else if (id.equals("CountyFrom")) {
                // Same rule as for the area: emptying the county disables street and suggestions
                // and lets verify follow the POI text.
                if (val == null || val.equals("")) {
                    deRow.setAttribute("DisableAddFrom", true);
                    deRow.setAttribute("DisableAddSuggFrom", true);

                    String poi = pageContext.getParameter("PoiFrom");

                    if (poi != null && !poi.equals("")) {
                        deRow.setAttribute("DisableVerifyFrom", false);
                    } else {
                        deRow.setAttribute("DisableVerifyFrom", true);
                    }
                }
            } else if (id.equals("CityFrom")) {
                // City and postal code are alternatives: if either has a value, street,
                // suggestions and verify are enabled. Example: city emptied but postal code
                // "94065" enables all three; with both empty, street and suggestions are disabled
                // and verify then follows the POI.
                if (val == null || val.equals("")) {
                    String postalCode =
                        pageContext.getParameter("PostalCodeFrom");

                    if (postalCode == null || postalCode.equals("")) {
                        deRow.setAttribute("DisableAddFrom", true);
                        deRow.setAttribute("DisableAddSuggFrom", true);
                        // This true is only provisional; the POI check just below sets the final
                        // value of DisableVerifyFrom.
                        deRow.setAttribute("DisableVerifyFrom", true);

                        String poi = pageContext.getParameter("PoiFrom");

                        if (poi != null && !poi.equals("")) {
                            deRow.setAttribute("DisableVerifyFrom", false);
                        } else {
                            deRow.setAttribute("DisableVerifyFrom", true);
                        }
                    } else {
                        deRow.setAttribute("DisableAddFrom", false);
                        deRow.setAttribute("DisableAddSuggFrom", false);
                        deRow.setAttribute("DisableVerifyFrom", false);
                    }
                } else {
                    deRow.setAttribute("DisableAddFrom", false);
                    deRow.setAttribute("DisableAddSuggFrom", false);
                    deRow.setAttribute("DisableVerifyFrom", false);
                }
            } else if (id.equals("PostalCodeFrom")) {
                // Mirror of the city rule, with the roles of postal code and city swapped.
                if (val == null || val.equals("")) {
                    String city = pageContext.getParameter("CityFrom");

                    // Street and suggestions stay disabled only when both postal code and city are
                    // empty.
                    if (city == null || city.equals("")) {
                        deRow.setAttribute("DisableAddFrom", true);
                        deRow.setAttribute("DisableAddSuggFrom", true);

                        String poi = pageContext.getParameter("PoiFrom");

                        if (poi != null && !poi.equals("")) {
                            deRow.setAttribute("DisableVerifyFrom", false);
                        } else {
                            deRow.setAttribute("DisableVerifyFrom", true);
                        }
                    } else {
                        deRow.setAttribute("DisableAddFrom", false);
                        deRow.setAttribute("DisableAddSuggFrom", false);
                        deRow.setAttribute("DisableVerifyFrom", false);
                    }
                } else {
                    deRow.setAttribute("DisableAddFrom", false);
                    deRow.setAttribute("DisableAddSuggFrom", false);
                    deRow.setAttribute("DisableVerifyFrom", false);
                }
            } else if (id.equals("CountryTo")) {

                // The 'to' rules repeat the 'from' ones, using the To fields and flag names on the
                // same DependentEnableVO1 row.
                if (val != null && !val.equals("")) {
                    deRow.setAttribute("DisableStateTo", false);
                    deRow.setAttribute("DisableCountyTo", false);
                    deRow.setAttribute("DisableCityTo", false);
                    deRow.setAttribute("DisablePCTo", false);
                    deRow.setAttribute("DisablePoiTo", false);
                    deRow.setAttribute("DisableClearTo", false);
                } else {
                    deRow.setAttribute("DisableStateTo", true);
                    deRow.setAttribute("DisableCountyTo", true);
                    deRow.setAttribute("DisableCityTo", true);
                    deRow.setAttribute("DisablePCTo", true);
                    deRow.setAttribute("DisableAddTo", true);
                    deRow.setAttribute("DisablePoiTo", true);
                    deRow.setAttribute("DisableAddSuggTo", true);
                    deRow.setAttribute("DisableClearTo", true);
                    deRow.setAttribute("DisableVerifyTo", true);

                    // clear the POI to field
                    ((OAMessageTextInputBean)webBean.findChildRecursive("PoiTo")).setText(pageContext,
                                                                                          null);
                }
            } else if (id.equals("AreaTo")) {
                // Emptying the destination area disables street and suggestions; verify then
                // depends on the PoiTo text.
                if (val == null || val.equals("")) {
                    deRow.setAttribute("DisableAddTo", true);
                    deRow.setAttribute("DisableAddSuggTo", true);

                    String poi = pageContext.getParameter("PoiTo");

                    if (poi != null && !poi.equals("")) {
                        deRow.setAttribute("DisableVerifyTo", false);
                    } else {
                        deRow.setAttribute("DisableVerifyTo", true);
                    }
                }
            } else if (id.equals("CountyTo")) {
                // Same as the area rule, triggered by the destination county.
                if (val == null || val.equals("")) {
                    deRow.setAttribute("DisableAddTo", true);
                    deRow.setAttribute("DisableAddSuggTo", true);

                    String poi = pageContext.getParameter("PoiTo");

                    if (poi != null && !poi.equals("")) {
                        deRow.setAttribute("DisableVerifyTo", false);
                    } else {
                        deRow.setAttribute("DisableVerifyTo", true);
                    }
                }
            } else if (id.equals("CityTo")) {
                // Either the destination city or the postal code is enough to enable street,
                // suggestions and verify.
                if (val == null || val.equals("")) {
                    String postalCode =
                        pageContext.getParameter("PostalCodeTo");

                    // Both are empty here, so only POI text can keep verify enabled.
                    if (postalCode == null || postalCode.equals("")) {
                        deRow.setAttribute("DisableAddTo", true);
                        deRow.setAttribute("DisableAddSuggTo", true);

                        String poi = pageContext.getParameter("PoiTo");

                        if (poi != null && !poi.equals("")) {
                            deRow.setAttribute("DisableVerifyTo", false);
                        } else {
                            deRow.setAttribute("DisableVerifyTo", true);
                        }
                    } else {
                        deRow.setAttribute("DisableAddTo", false);
                        deRow.setAttribute("DisableAddSuggTo", false);
                        deRow.setAttribute("DisableVerifyTo", false);
                    }
                } else {
                    deRow.setAttribute("DisableAddTo", false);
                    deRow.setAttribute("DisableAddSuggTo", false);
                    deRow.setAttribute("DisableVerifyTo", false);
                }
            } else if (id.equals("PostalCodeTo")) {
                // Mirror of the CityTo rule, with postal code and city swapped.
                if (val == null || val.equals("")) {
                    String city = pageContext.getParameter("CityTo");

                    if (city == null || city.equals("")) {
                        deRow.setAttribute("DisableAddTo", true);
                        deRow.setAttribute("DisableAddSuggTo", true);

                        String poi = pageContext.getParameter("PoiTo");

                        if (poi != null && !poi.equals("")) {
                            deRow.setAttribute("DisableVerifyTo", false);
                        } else {
                            deRow.setAttribute("DisableVerifyTo", true);
                        }
                    } else {
                        deRow.setAttribute("DisableAddTo", false);
                        deRow.setAttribute("DisableAddSuggTo", false);
                        deRow.setAttribute("DisableVerifyTo", false);
                    }
                } else {
                    deRow.setAttribute("DisableAddTo", false);
                    deRow.setAttribute("DisableAddSuggTo", false);
                    deRow.setAttribute("DisableVerifyTo", false);
                }
            }
        } else if (event.equals("VerifyFrmAddress")) {
            // Verify From Address
            String verify = pageContext.getParameter("VerifyFrom");

            // These empty defaults are replaced below by whichever set of fields the 'from'
            // dataset uses.
            String addressFrom = "";
            String cityFrom = "";
            String areaTypeFrm = "";
            String areaFrm = "";
            String countyFrm = "";
            String poiFrom = "";
            String postalCodeFrm = "";
            String countryFrm = "";
            String cityFrmId = "";

            // The dataset decides which form items hold the 'from' address.
            String dataSet = pageContext.getParameter("mdsItemFrm");

            // Any dataset other than ELOCATION reads the LOV-backed inputs; ELOCATION reads the
            // free-text *InputText fields. AreaTypeFrm and cityFrmId are read from the same item
            // in both cases.
            if (!dataSet.equals("ELOCATION")) {
                addressFrom = pageContext.getParameter("AddFrom");
                cityFrom = pageContext.getParameter("CityFrom");
                areaTypeFrm = pageContext.getParameter("AreaTypeFrm");
                areaFrm = pageContext.getParameter("AreaFrm");
                countyFrm = pageContext.getParameter("CountyFrom");
                poiFrom = pageContext.getParameter("PoiFrom");
                postalCodeFrm = pageContext.getParameter("PostalCodeFrom");
                countryFrm = pageContext.getParameter("CountryFrom");
                cityFrmId = pageContext.getParameter("cityFrmId");
            } else {
                addressFrom =
                        pageContext.getParameter("AddFrmInputText");
                cityFrom =
                        pageContext.getParameter("CityFrmInputText");
                areaTypeFrm =
                        pageContext.getParameter("AreaTypeFrm");
                areaFrm =
                        pageContext.getParameter("AreaFrmInputText");
                countyFrm =
                        pageContext.getParameter("CountyFrmInputText");
                poiFrom =
                        pageContext.getParameter("POIFrmInputText");
                postalCodeFrm =
                        pageContext.getParameter("PCFrmInputText");
                countryFrm =
                        pageContext.getParameter("CtryFrmInputText");
                cityFrmId = pageContext.getParameter("cityFrmId");
            }

            // Ten String arguments in a fixed order, where the ninth, FromAddress, tells
            // verifyAddress which side the values belong to. The Class array gives the parameter
            // types, so the module method is matched by this exact signature.
            am.invokeMethod("verifyAddress",
                            new Serializable[]{addressFrom, cityFrom,
                                               areaTypeFrm, areaFrm,
                                               countyFrm, poiFrom,
                                               postalCodeFrm,
                                               countryFrm, "FromAddress",
                                               cityFrmId},
                            new Class[]{String.class, String.class,
                                        String.class, String.class,
                                        String.class, String.class,
                                        String.class, String.class,
                                        String.class, String.class});
        } else if (event.equals("ClearFrmAddress")) {
            // Clear From Address
            String dataSet = pageContext.getParameter("mdsItemFrm");

            // Clearing uses the routine that matches how the inputs were entered: the LOV fields
            // with their hidden ids, or the ELOCATION free-text fields.
            if (!dataSet.equals("ELOCATION")) {
                clearFromAddress(pageContext, webBean);
            } else {
                clearFromAddressEloc(pageContext, webBean);
            }
        } else if (event.equals("dataSetChangeFrm")) {

            // This runs after the first chain has reset the 'from' LOVs for the same event, so the
            // old dataset's 'from' inputs are cleared as well.
            String dataSet = pageContext.getParameter("mdsItemFrm");

            if (!dataSet.equals("ELOCATION")) {
                clearFromAddress(pageContext, webBean);
            } else {
                clearFromAddressEloc(pageContext, webBean);
            }
        } else if (event.equals("ClearToAddress")) {

            // Same choice of clearing routine for the destination side.
            String dataSet = pageContext.getParameter("mdsItemTo");

            if (!dataSet.equals("ELOCATION")) {
                clearToAddress(pageContext, webBean);
            } else {
                clearToAddressEloc(pageContext, webBean);
            }
        } else if (event.equals("dataSetChangeTo")) {

            // The counterpart of the dataSetChangeFrm case: after the 'to' LOV reset above, the
            // 'to' inputs are cleared too.
            String dataSet = pageContext.getParameter("mdsItemTo");

            if (!dataSet.equals("ELOCATION")) {
                clearToAddress(pageContext, webBean);
            } else {
                clearToAddressEloc(pageContext, webBean);
            }
        }

        else if (event.equals("VerifyToAddress")) {
            // Verify To Address
            String addressTo = "";
            String cityTo = "";
            String areaTypeTo = "";
            String areaTo = "";
            String countyTo = "";
            String poiTo = "";
            String postalCodeTo = "";
            String countryTo = "";
            String cityToId = "";

            // The same field selection as for 'from', using the To item ids.
            String dataSet = pageContext.getParameter("mdsItemTo");

            if (!dataSet.equals("ELOCATION")) {
                addressTo = pageContext.getParameter("AddTo");
                cityTo = pageContext.getParameter("CityTo");
                areaTypeTo = pageContext.getParameter("AreaTypeTo");
                areaTo = pageContext.getParameter("AreaTo");
                countyTo = pageContext.getParameter("CountyTo");
                poiTo = pageContext.getParameter("PoiTo");
                postalCodeTo = pageContext.getParameter("PostalCodeTo");
                countryTo = pageContext.getParameter("CountryTo");
                cityToId = pageContext.getParameter("cityToId");
            } else {
                // ELOCATION destination values come from the free-text inputs, while AreaTypeTo
                // and cityToId use the same items as the LOV path.
                addressTo = pageContext.getParameter("AddToInputText");
                cityTo = pageContext.getParameter("CityToInputText");
                areaTypeTo = pageContext.getParameter("AreaTypeTo");
                areaTo = pageContext.getParameter("AreaToInputText");
                countyTo = pageContext.getParameter("CountyToInputText");
                poiTo = pageContext.getParameter("POIToInputText");
                postalCodeTo = pageContext.getParameter("PCToInputText");
                countryTo = pageContext.getParameter("CtryToInputText");
                cityToId = pageContext.getParameter("cityToId");
            }

            // ToAddress as the ninth argument marks these values as the destination for
            // verifyAddress.
            am.invokeMethod("verifyAddress",
                            new Serializable[]{addressTo, cityTo,
                                               areaTypeTo, areaTo,
                                               countyTo, poiTo,
                                               postalCodeTo, countryTo,
                                               "ToAddress", cityToId},
                            new Class[]{String.class, String.class,
                                        String.class, String.class,
                                        String.class, String.class,
                                        String.class, String.class,
                                        String.class, String.class});
        } else if (event.equals("assignToStreetFrom")) {
            // Copies the chosen street suggestion into the street LOV field; a null suggestion
            // empties that field.
            String streetName = pageContext.getParameter("AddSuggFrom");
            ((OAMessageTextInputBean)webBean.findChildRecursive("AddFrom")).setText(pageContext,
                                                                                    streetName);
        } else if (event.equals("assignToStreetTo")) {
            // Same copy for the destination street.
            String streetName = pageContext.getParameter("AddSuggTo");
            ((OAMessageTextInputBean)webBean.findChildRecursive("AddTo")).setText(pageContext,
                                                                                  streetName);
        }

        // Execute the following code block only for the
        // calculate route event

        if (event.equals("calculateRoute")) {

            // Render the route between the two points on the map
            renderRoute(pageContext, webBean);

            // Populate the distance and the duration of the 'from'
            // and the 'to'
            calculateRoute(pageContext, webBean);
        }

        // For every other event clear the map and the route results
        else {
            // Every event except calculateRoute reaches this branch, so any edit drops a drawn
            // route: both raw text regions, the directions and the map, are emptied.
            OARawTextBean mapRegion =
                (OARawTextBean)webBean.findChildRecursive("mapRawText");
            mapRegion.setText("");

            // The same variable is reused for the second region, mapRawArea.
            mapRegion =
                (OARawTextBean)webBean.findChildRecursive("mapRawArea");
            mapRegion.setText("");

            // Clear travel distance and travel
            // duration fields.
            OAViewObject tdsResultsVO =
                (OAViewObject)am.findViewObject("TDSResultsVO1");

            // The current row of TDSResultsVO1 must exist; its distance and duration are set to
            // null, blanking the previous route figures.
            OARow tdsRow = (OARow)tdsResultsVO.getCurrentRow();
            tdsRow.setAttribute("TravelDistance", null);
            tdsRow.setAttribute("TravelDuration", null);
        }
    }

    /**
     * This method clears all of the 'from' inputs.
     * @param pageContext
     * @param webBean
     */
    public void clearFromAddress(OAPageContext pageContext,
                                 OAWebBean webBean) {
        ((OAMessageLovInputBean)webBean.findChildRecursive("CountryFrom")).setText(pageContext,
                                                                                   null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("AreaFrm")).setText(pageContext,
                                                                               null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("CountyFrom")).setText(pageContext,
                                                                                  null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("CityFrom")).setText(pageContext,
                                                                                null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("PostalCodeFrom")).setText(pageContext,
                                                                                      null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("AddFrom")).setText(pageContext,
                                                                               null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("PoiFrom")).setText(pageContext,
                                                                                null);

        ((OAFormValueBean)webBean.findChildRecursive("countryFrmId")).setValue(pageContext,
                                                                               null);

        ((OAFormValueBean)webBean.findChildRecursive("areaFrmId")).setValue(pageContext,
                                                                            null);

        ((OAFormValueBean)webBean.findChildRecursive("countyFrmId")).setValue(pageContext,
                                                                              null);

        // The visible inputs and hidden id fields are emptied first, and then the 'from' result
        // data is reset.
        OAApplicationModule am =
            pageContext.getApplicationModule(webBean);

        // LFResultsVO1 holds the 'from' result that renderRoute reads. Its coordinates are nulled
        // here, so renderRoute reports missing data until the 'from' side has a result again. With
        // no current row nothing is cleared.
        OAViewObject resVO =
            (OAViewObject)am.findViewObject("LFResultsVO1");
        OARow resRow = (OARow)resVO.getCurrentRow();
        if (resRow != null) {
            resRow.setAttribute("SegmentID", null);
            resRow.setAttribute("Latitude", null);
            resRow.setAttribute("Longitude", null);
            resRow.setAttribute("Offset", null);
            resRow.setAttribute("Side", null);
            resRow.setAttribute("AccuracyFactor", null);
        }

        // Disable elements which are not applicable at this point
        OAViewObject deVO =
            (OAViewObject)am.findViewObject("DependentEnableVO1");

        // Sets the same nine 'from' flags that the LOV branch sets when the country is emptied,
        // all to disabled.
        OARow deRow = (OARow)deVO.getCurrentRow();
        deRow.setAttribute("DisableStateFrom", true);
        deRow.setAttribute("DisableCountyFrom", true);
        deRow.setAttribute("DisableCityFrom", true);
        deRow.setAttribute("DisablePCFrom", true);
        deRow.setAttribute("DisableAddFrom", true);
        deRow.setAttribute("DisablePoiFrom", true);
        deRow.setAttribute("DisableAddSuggFrom", true);
        deRow.setAttribute("DisableVerifyFrom", true);
        deRow.setAttribute("DisableClearFrom", true);

        // reset the street suggestions VO
        OAViewObject ssVO =
            (OAViewObject)am.findViewObject("StreetSuggestionsVO2");
        // clearCache drops the fetched suggestion rows; this is the same StreetSuggestionsVO2 that
        // clearToAddress clears.
        ssVO.clearCache();

    }


    /**
     * Clears the seven ELOCATION free-text 'from' inputs and the 'from' result coordinates. Unlike
     * clearFromAddress, it touches no hidden id fields and no suggestions cache, and instead of
     * disabling inputs it sets verify and clear to enabled.
     */
    public void clearFromAddressEloc(OAPageContext pageContext,
                                     OAWebBean webBean) {
        ((OAMessageTextInputBean)webBean.findChildRecursive("CtryFrmInputText")).setText(pageContext,
                                                                                         null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("AreaFrmInputText")).setText(pageContext,
                                                                                         null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("CountyFrmInputText")).setText(pageContext,
                                                                                           null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("CityFrmInputText")).setText(pageContext,
                                                                                         null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("PCFrmInputText")).setText(pageContext,
                                                                                       null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("AddFrmInputText")).setText(pageContext,
                                                                                        null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("POIFrmInputText")).setText(pageContext,
                                                                                        null);

        OAApplicationModule am =
            pageContext.getApplicationModule(webBean);

        // Same null-guarded reset of LFResultsVO1 as in clearFromAddress, so a route cannot be
        // drawn from stale coordinates.
        OAViewObject resVO =
            (OAViewObject)am.findViewObject("LFResultsVO1");
        OARow resRow = (OARow)resVO.getCurrentRow();
        if (resRow != null) {
            resRow.setAttribute("SegmentID", null);
            resRow.setAttribute("Latitude", null);
            resRow.setAttribute("Longitude", null);
            resRow.setAttribute("Offset", null);
            resRow.setAttribute("Side", null);
            resRow.setAttribute("AccuracyFactor", null);
        }

        // Keep the verify and clear buttons enabled
        OAViewObject deVO =
            (OAViewObject)am.findViewObject("DependentEnableVO1");

        // Only two flags are written; every other 'from' flag keeps the value it already had.
        OARow deRow = (OARow)deVO.getCurrentRow();
        deRow.setAttribute("DisableVerifyFrom", false);
        deRow.setAttribute("DisableClearFrom", false);

    }

    /**
     * This method clears all of the 'to' inputs.
     * @param pageContext
     * @param webBean
     */
    public void clearToAddress(OAPageContext pageContext,
                               OAWebBean webBean) {
        ((OAMessageLovInputBean)webBean.findChildRecursive("CountryTo")).setText(pageContext,
                                                                                 null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("AreaTo")).setText(pageContext,
                                                                              null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("CountyTo")).setText(pageContext,
                                                                                null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("CityTo")).setText(pageContext,
                                                                              null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("PostalCodeTo")).setText(pageContext,
                                                                                    null);

        ((OAMessageLovInputBean)webBean.findChildRecursive("AddTo")).setText(pageContext,
                                                                             null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("PoiTo")).setText(pageContext,
                                                                              null);

        ((OAFormValueBean)webBean.findChildRecursive("countryToId")).setValue(pageContext,
                                                                              null);

        ((OAFormValueBean)webBean.findChildRecursive("areaToId")).setValue(pageContext,
                                                                           null);

        ((OAFormValueBean)webBean.findChildRecursive("countyToId")).setValue(pageContext,
                                                                             null);

        // After the destination inputs and hidden ids are emptied, the destination result data is
        // reset.
        OAApplicationModule am =
            pageContext.getApplicationModule(webBean);

        // LFResultsVO2 holds the destination result, the row renderRoute reads for the end point.
        OAViewObject resVO =
            (OAViewObject)am.findViewObject("LFResultsVO2");
        OARow resRow = (OARow)resVO.getCurrentRow();
        if (resRow != null) {
            resRow.setAttribute("SegmentID", null);
            resRow.setAttribute("Latitude", null);
            resRow.setAttribute("Longitude", null);
            resRow.setAttribute("Offset", null);
            resRow.setAttribute("Side", null);
            resRow.setAttribute("AccuracyFactor", null);
        }

        // Disable elements which are not applicable at this point
        OAViewObject deVO =
            (OAViewObject)am.findViewObject("DependentEnableVO1");

        // The same nine flags as the country-emptied 'to' LOV rule, all set to disabled.
        OARow deRow = (OARow)deVO.getCurrentRow();
        deRow.setAttribute("DisableStateTo", true);
        deRow.setAttribute("DisableCountyTo", true);
        deRow.setAttribute("DisableCityTo", true);
        deRow.setAttribute("DisablePCTo", true);
        deRow.setAttribute("DisableAddTo", true);
        deRow.setAttribute("DisablePoiTo", true);
        deRow.setAttribute("DisableAddSuggTo", true);
        deRow.setAttribute("DisableVerifyTo", true);
        deRow.setAttribute("DisableClearTo", true);

        // reset the street suggestions VO
        OAViewObject ssVO =
            (OAViewObject)am.findViewObject("StreetSuggestionsVO2");
        // Shared with clearFromAddress: clearing either side empties the same suggestions cache.
        ssVO.clearCache();
    }


    /**
     * Destination counterpart of clearFromAddressEloc: it empties the seven free-text 'to' inputs
     * and the LFResultsVO2 coordinates, and leaves verify and clear enabled.
     */
    public void clearToAddressEloc(OAPageContext pageContext,
                                   OAWebBean webBean) {
        ((OAMessageTextInputBean)webBean.findChildRecursive("CtryToInputText")).setText(pageContext,
                                                                                        null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("AreaToInputText")).setText(pageContext,
                                                                                        null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("CountyToInputText")).setText(pageContext,
                                                                                          null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("CityToInputText")).setText(pageContext,
                                                                                        null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("PCToInputText")).setText(pageContext,
                                                                                      null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("AddToInputText")).setText(pageContext,
                                                                                       null);

        ((OAMessageTextInputBean)webBean.findChildRecursive("POIToInputText")).setText(pageContext,
                                                                                       null);

        OAApplicationModule am =
            pageContext.getApplicationModule(webBean);

        OAViewObject resVO =
            (OAViewObject)am.findViewObject("LFResultsVO2");
        // Skipped when LFResultsVO2 has no current row.
        OARow resRow = (OARow)resVO.getCurrentRow();
        if (resRow != null) {
            resRow.setAttribute("SegmentID", null);
            resRow.setAttribute("Latitude", null);
            resRow.setAttribute("Longitude", null);
            resRow.setAttribute("Offset", null);
            resRow.setAttribute("Side", null);
            resRow.setAttribute("AccuracyFactor", null);
        }

        // Keep the verify and clear buttons enabled
        OAViewObject deVO =
            (OAViewObject)am.findViewObject("DependentEnableVO1");

        // Only verify and clear are written; the other 'to' flags keep their values.
        OARow deRow = (OARow)deVO.getCurrentRow();
        deRow.setAttribute("DisableVerifyTo", false);
        deRow.setAttribute("DisableClearTo", false);
    }

    /**
     * Sets up the map region and the javascript code used for
     * displaying the base map in the mapRawArea RawText.
     */
    public void initializeMap(OAPageContext pageContext,
                              OAWebBean webBean) {
        // Fills mapRawArea with an empty MapRegion div, which the generated script finds by its
        // id. The script tag loads the map library, and renderMap runs from the body onLoad, after
        // the page markup is in place.
        OARawTextBean mapRegion =
            (OARawTextBean)webBean.findChildRecursive("mapRawArea");


        StringBuffer buff = new StringBuffer();
        buff.append("<div ALIGN='CENTER' ");
        buff.append("id='MapRegion' style='overflow:auto; width:1000; ");
        buff.append("height:600px;'/>");

        mapRegion.setText(buff.toString());

        // Registered under the key oraclemapsJS, the same key and script that renderRoute
        // registers.
        pageContext.putMetaTag("oraclemapsJS",
                               "<script language=\"Javascript\" src=\"" +
                               "http://elocation.oracle.com/mapviewer/fsmc/jslib/" +
                               "oraclemaps.js\"></script>");

        // The generated function centres a tile map on longitude -122.45, latitude 37.6706 at zoom
        // 4; createPoint takes longitude first, and the same 8307 code appears in every geometry
        // call.
        StringBuffer js = new StringBuffer();
        js.append("var mapview;\n").append("function renderMap()\n");
        js.append("{\n");
        js.append("   var baseURL  = \"http://elocation.oracle.com/mapviewer\";\n");
        js.append("   var mapCenterLon = -122.45;\n");
        js.append("   var mapCenterLat =  37.6706;\n");
        js.append("   var mapZoom      =  4;\n");
        js.append("   var mpoint = MVSdoGeometry.createPoint(mapCenterLon,mapCenterLat,8307);\n");
        // Create the map view
        js.append("   mapview = new MVMapView(document.getElementById('MapRegion'), baseURL);\n");
        // Add navigation panel to map
        js.append("   mapview.addNavigationPanel(\"EAST\");\n");
        // Add scale bar and base map to map
        js.append("   mapview.addScaleBar();\n");
        // Base map tiles come from the named world_map layer on the map cache server.
        js.append("   mapview.addMapTileLayer(" +
                  "new MVMapTileLayer('elocation_mercator.world_map'," +
                  "'http://elocation.oracle.com/mapviewer/mcserver'));\n");
        // Set zoom level and center map
        js.append("   mapview.setCenter(mpoint);\n");
        js.append("   mapview.setZoomLevel(mapZoom);\n");
        js.append("   mapview.enableLoadingIcon(true);\n");
        js.append("   mapview.display();\n");
        js.append("   }");

        // Registered under elocationMapJS, the same function name that renderRoute uses.
        pageContext.putJavaScriptFunction("elocationMapJS", js.toString());

        // Invoke rendering of base map using onLoad on the body tag
        ((OABodyBean)pageContext.getRootWebBean()).setOnLoad("renderMap();");
    }

    /**
     * Used to invoke an appmodule method which will calculate
     * the total distance and total time for the selected
     * from input and the selected to input.
     * @param pageContext
     * @param webBean
     */
    public void calculateRoute(OAPageContext pageContext,
                               OAWebBean webBean) {
        // Runs only when the Aflogenabled attribute of the current row of GeoTesterPVO1 reads
        // "true"; the toString call requires both that row and the attribute to be non-null.
        OAApplicationModule am =
            pageContext.getApplicationModule(webBean);

        // only calculate when the Aflogenabled flag is set
        if (am.findViewObject("GeoTesterPVO1").getCurrentRow().getAttribute("Aflogenabled").toString().equals("true")) {
            // Country codes for both ends come from request parameters and are passed to the
            // module, which returns a status string.
            String ctryCodeFrm =
                pageContext.getParameter("ctryCodeFrm");
            String ctryCodeTo =
                pageContext.getParameter("ctryCodeTo");
            String routeCalculatonErr =
                (String)am.invokeMethod("calculateRoute", new Serializable[]{ctryCodeFrm,
                                                                              ctryCodeTo});

            // SEGMENTS_NOT_POPULATED turns into an OAException with message CSF_ROUTE_CALC_ERR,
            // whose MESSAGE token carries the explanation; any other returned string is ignored.
            if (routeCalculatonErr.equals("SEGMENTS_NOT_POPULATED")) {
                OAException routeMessage =
                    new OAException("CSF", "CSF_ROUTE_CALC_ERR",
                                    new MessageToken[]{new MessageToken("MESSAGE",
                                                                        "Segment, Side and Offset values for from and to are required for calculating route.")});
                throw routeMessage;
            }
        }
    }

    /**
     * Renders the route between two specified points
     * Requires from latitude, from longitude, to latitude
     * and to longitude all to be set
     */
    public void renderRoute(OAPageContext pageContext,
                            OAWebBean webBean) {
        //Calculate the route between two points
        OAApplicationModule am =
            pageContext.getApplicationModule(webBean);
        // From and to coordinates come from the current rows of LFResultsVO1 and LFResultsVO2;
        // both rows must exist, because getAttribute is called on them directly.
        OAViewObject resViewObject =
            (OAViewObject)am.findViewObject("LFResultsVO1");
        OARow resultRow = (OARow)resViewObject.getCurrentRow();
        OAViewObject resViewObject2 =
            (OAViewObject)am.findViewObject("LFResultsVO2");
        OARow resultRow2 = (OARow)resViewObject2.getCurrentRow();
        Double latitude;
        Double longitude;
        Double latitude2;
        Double longitude2;
        // The attributes are cast to Double, so these view objects must hold them as Double or
        // null.
        latitude = (Double)resultRow.getAttribute("Latitude");
        longitude = (Double)resultRow.getAttribute("Longitude");
        latitude2 = (Double)resultRow2.getAttribute("Latitude");
        longitude2 = (Double)resultRow2.getAttribute("Longitude");
        // If any of the four is missing, the error text replaces the map area and nothing is
        // requested from the service.
        if ((latitude == null) || (longitude == null) ||
            (latitude2 == null) || (longitude2 == null)) {
            // Display error message on the page.
            OARawTextBean mapRegion =
                (OARawTextBean)webBean.findChildRecursive("mapRawArea");
            StringBuffer buff = new StringBuffer();
            buff.append("<font class=OraErrorNameText>Latitude or longitude " +
                        "of start or destination is missing. Please provide" +
                        " the Information to render Map.</font><br>");
            mapRegion.setText(buff.toString());
            return;
        }
        // Points are passed as "longitude,latitude"
        String SX = longitude.doubleValue() + "," + latitude.doubleValue();
        // Both points are written longitude first; for example, longitude -122.45 and latitude
        // 37.6706 become "-122.45,37.6706", the order that createXMLRouteRequestFromGeocodings
        // splits on.
        String DX = longitude2.doubleValue() + "," + latitude2.doubleValue();
        // Index 0 holds the directions HTML and index 1 the flattened route coordinates.
        // drivingDirectionAndRoute catches every exception and returns the array as filled so far,
        // so either entry can be null.
        String returnResults[] = drivingDirectionAndRoute(SX, DX);
        String strToDisplay = returnResults[0];
        String pointsToDisplay = returnResults[1];
        // Only the coordinates decide success: with them, the map and the directions table are
        // shown together, and without them an error is shown instead.
        if (pointsToDisplay != null) {
            // Replace the rawtext bean content
            OARawTextBean mapRegion =
                (OARawTextBean)webBean.findChildRecursive("mapRawArea");
            StringBuffer buff = new StringBuffer();
            buff.append("<div ALIGN='CENTER' id='MapRegion' style='overflow:auto; width:900;" +
                        " height:600px;'/>");
            mapRegion.setText(buff.toString());
            // The directions table HTML goes into mapRawText, next to the map.
            mapRegion = (OARawTextBean)webBean.findChildRecursive("mapRawText");
            mapRegion.setText(strToDisplay);
            // Change JavaScript to display route
            pageContext.putMetaTag("oraclemapsJS",
                                   "<script language=\"Javascript\" src=\"" +
                                   "http://elocation.oracle.com/mapviewer/fsmc/jslib/" +
                                   "oraclemaps.js\"></script>");
            // Rebuilds renderMap for the route view, replacing the base-map version under the same
            // function name.
            StringBuffer js = new StringBuffer();
            js.append("var mapview;\n").append("function renderMap()\n");
            js.append("{\n");
            js.append("   var baseURL  = \"http://elocation.oracle.com/mapviewer\";\n");
            // The map library is told to use XMLHTTP and to send its requests through the
            // /OA_HTML/csfelocproxy path.
            js.append("   MVMapView.enableXMLHTTP(true);\n");
            js.append("   MVMapView.setProxyPath(\"/OA_HTML/csfelocproxy\");\n");
            js.append("   mapview = new MVMapView(document.getElementById('MapRegion'), baseURL);\n");
            js.append("   mapview.addNavigationPanel(\"EAST\");\n");
            js.append("   mapview.addScaleBar();\n");
            js.append("   mapview.addMapTileLayer(" +
                      "new MVMapTileLayer('elocation_mercator.world_map'," +
                      "'http://elocation.oracle.com/mapviewer/mcserver'));\n");
            js.append("   mapview.enableLoadingIcon(true);\n");
            // Removes any earlier feature with the id 'route' before a new line is added under
            // that id.
            js.append("   mapview.removeFOI('route');\n");
            // Zoom the map to the route
            js.append(
                    "   var routeGeometry =  MVSdoGeometry.createLineString(new Array(").append(pointsToDisplay).append("), 8307) ;\n");
            // The coordinate list is spliced into a JavaScript array literal as alternating
            // longitude and latitude numbers. The four MBR entries, min x, min y, max x and max y,
            // define the rectangle the map zooms to so that the whole line is visible.
            js.append("   var rectMBR = routeGeometry.getMBR();\n");
            js.append("   var minX = rectMBR[0];\n");
            js.append("   var minY = rectMBR[1];\n");
            js.append("   var maxX = rectMBR[2];\n");
            js.append("   var maxY = rectMBR[3];\n");
            js.append("   var rect = MVSdoGeometry.createRectangle(minX, minY, maxX, maxY, 8307) ;\n");
            js.append("   mapview.zoomToRectangle(rect);\n");
            // The start and end markers use the same coordinates that were sent to the service,
            // written as Java double text inside parseFloat.
            js.append("   var mpointFrm = MVSdoGeometry.createPoint( parseFloat(").append(longitude.doubleValue()).append("),parseFloat(").append(latitude.doubleValue()).append("), 8307);\n");
            js.append("   var mpointTo = MVSdoGeometry.createPoint( parseFloat(").append(longitude2.doubleValue()).append("),parseFloat(").append(latitude2.doubleValue()).append("), 8307);\n");
            js.append("   var iconImageFrm =  '/OA_MEDIA/' +");
            js.append("'gmarker_trip_start.gif';\n");
            js.append("   var iconImageTo =  '/OA_MEDIA/' +");
            js.append("'gmarker_trip_end.gif';\n");
            // The markers use the same start and end images from /OA_MEDIA that mark the first and
            // last rows of the directions table.
            js.append(
                    "   var mfoiFrm = MVFOI.createMarkerFOI('frmMarker', mpointFrm, iconImageFrm, 62, 61);\n");
            js.append(
                    "   var mfoiTo = MVFOI.createMarkerFOI('toMarker', mpointTo, iconImageTo, 62, 61);\n");
            // The route line is drawn with the style named elocation.l.transparent and is added
            // after both markers.
            js.append(
                    "   var route = new MVFOI('route', routeGeometry, 'elocation.l.transparent');\n");
            js.append("   mapview.addFOI(mfoiFrm);\n");
            js.append("   mapview.addFOI(mfoiTo);\n");
            js.append("   mapview.addFOI(route);\n");
            js.append("   mapview.display();\n");
            js.append("   }");
            pageContext.putJavaScriptFunction("elocationMapJS",
                                              js.toString());
            // Invoke rendering of base map using onLoad on the body tag
            ((OABodyBean)pageContext.getRootWebBean()).setOnLoad("renderMap();");
        } else {
            // Display error message on the page.
            OARawTextBean mapRegion =
                (OARawTextBean)webBean.findChildRecursive("mapRawArea");
            // Reached when no coordinates came back, which happens when the service call, the
            // reply parsing, or the coordinate extraction threw.
            StringBuffer buff = new StringBuffer();
            buff.append("<font class=OraErrorNameText>Route Information on Map not available " +
                        "for the provided values.</font><br>");
            mapRegion.setText(buff.toString());
        }
    }

    /**
     * Scans the returned XML Document for driving instructions
     * returned by the service for the given from and to points.
     * Returns one text per route segment with the instruction,
     * the distance and the time of that segment.
     *
     * @param doc
     * @return
     */
    private String[] getDrivingInstructions(Document doc) {
        String[] instruction = null;
        /* The segment elements have the instructions for the route
         * Get all the segment nodes
         */
        NodeList nodes = doc.getElementsByTagName("segment");
        // One string per segment element, in document order; a reply with no segments gives an
        // empty array rather than null.
        instruction = new String[nodes.getLength()];
        for (int i = 0; i < instruction.length; i++) {
            Node item = nodes.item(i);
            NamedNodeMap nodeMap = item.getAttributes();
            // Each segment must carry instruction, distance and time attributes; a missing one
            // makes getNamedItem return null, and the next call throws.
            Node attr = nodeMap.getNamedItem("instruction");
            // Only the service's instruction text is HTML-escaped. Distance and time are parsed as
            // numbers and reformatted, so no raw attribute text reaches the page.
            instruction[i] = escapeHtml(attr.getNodeValue());
            //Append the distance to the instruction
            attr = nodeMap.getNamedItem("distance");
            instruction[i] = instruction[i] + " " + "<b>Distance: </b>";
            // The pattern "##0.00" always shows at least one integer digit and two decimals: 0.5
            // becomes "0.50" and 12 becomes "12.00". A value that is not numeric throws
            // NumberFormatException.
            instruction[i] =
                    instruction[i] + new DecimalFormat("##0.00").format(Double.valueOf(attr.getNodeValue()).doubleValue());
            instruction[i] = instruction[i] + " Miles";
            attr = nodeMap.getNamedItem("time");
            instruction[i] = instruction[i] + " " + "<b>Time: </b>";
            instruction[i] =
                    instruction[i] + new DecimalFormat("##0.00").format(Double.valueOf(attr.getNodeValue()).doubleValue());
            instruction[i] = instruction[i] + " Minutes";
        }
        return instruction;
    }

    /**
     * Encodes the HTML special characters of a plain text value.
     */
    private static String escapeHtml(String text) {
        // A null value passes through as null.
        if (text == null) {
            return null;
        }
        // Each of the five characters maps to its entity, and every other character is copied.
        // Example: Turn on "A & B" becomes Turn on &quot;A &amp; B&quot;.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                sb.append("&amp;");
                break;
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            case '\'':
                sb.append("&#39;");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Posts the specified xml request to the specified url
     * and returns the parsed response
     *
     * @param xmlRequest
     * @param restServiceUrl
     * @return
     */
    private Document getXmlResponse(String xmlRequest, String restServiceUrl) throws Exception {

        URLConnection urlConnection = null;
        InputStream in = null;
        OutputStreamWriter out = null;
        Document doc = null;

        try{
            String data = null;
            // The URL text must be well formed, or the URL constructor throws
            // MalformedURLException.
            URL url = new URL(restServiceUrl);
            urlConnection = url.openConnection();
            // The body is the form field xml_request followed by the XML text exactly as built.
            data = "xml_request=" + xmlRequest;
            // setDoOutput(true) must be set before getOutputStream, so that the connection sends
            // the data as a request body, which for HTTP makes it a POST.
            urlConnection.setDoOutput(true);
            out = new OutputStreamWriter(urlConnection.getOutputStream());
            out.write(data);
            // The flush pushes the whole body out before getInputStream starts reading the reply.
            out.flush();
            in = urlConnection.getInputStream();
            // Entity handling for this parse is set in createXMLDocumentBuilder.
            DocumentBuilder dBuilder = createXMLDocumentBuilder();
            doc = dBuilder.parse(in);

            //Now check for Errors in the XML
            NodeList nodeList = doc.getElementsByTagName("RouteServerException");
            // A RouteServerException element anywhere in the reply becomes an Exception whose
            // message includes the node's string form; drivingDirectionAndRoute catches it.
            if(nodeList != null && nodeList.getLength() != 0){
                Node exceptionNode = nodeList.item(0);
                throw new Exception("RouteServerException : "+exceptionNode);
            }           
        }catch(Exception e){
            throw e;
        }finally{
            
            // The writer and the input stream are closed on success and on failure alike; each is
            // null if it was never opened.
            if (out != null) {
                out.close();
            }
            if (in != null) {
                in.close();
            }
        }

        return doc;
    }

    /**
     * Creates a document builder factory
     * @return a DocumentBuilder object
     * @throws ParserConfigurationException is thrown if the parser cannot be
     * configured
     */
    private DocumentBuilder createXMLDocumentBuilder() throws ParserConfigurationException {
        // Create an instance of DocumentBuilderFactory
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities in the service response
        try {
            // Each setFeature call throws ParserConfigurationException when the factory does not
            // support the feature. The catch lets the builder be created anyway, and
            // setExpandEntityReferences(false) is applied in either case.
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // The parser does not support these features; entity expansion is turned off below
        }
        docBuilderFactory.setExpandEntityReferences(false);
        // Create an instance of DocumentBuilder
        return docBuilderFactory.newDocumentBuilder();
    }

    /**
     * Builds route_request XML for one start and one end point, each given as "longitude,latitude"
     * text. The attributes ask for the fastest route preferring highways, with geometry and
     * driving directions returned in the units held by distanceUOM and timeUOM. Example:
     * "-122.45,37.6706" gives an input_location with longitude -122.45 and latitude 37.6706; a
     * point without a comma throws ArrayIndexOutOfBoundsException.
     */
    private String createXMLRouteRequestFromGeocodings(String fromPoint,
                                                       String toPoint)
        throws IOException {
        // route request string
        String xmlRequest = null;
        // create a new document using oracle parser
        XMLDocument doc = new XMLDocument();
        // These values set the XML declaration that print writes at the top of the document.
        doc.setVersion("1.0");
        doc.setStandalone("yes");
        doc.setEncoding("UTF-8");

        // create the elements
        Element routeRequest = doc.createElement("route_request");
        routeRequest.setAttribute("id", "1");
        routeRequest.setAttribute("route_preference", "fastest");
        routeRequest.setAttribute("road_preference", "highway");
        routeRequest.setAttribute("return_route_geometry", "true");
        routeRequest.setAttribute("return_driving_directions", "true");
        // These unit names are the same ones getTotalDistanceAndTime appends to the totals.
        routeRequest.setAttribute("distance_unit", distanceUOM);
        routeRequest.setAttribute("time_unit", timeUOM);
        doc.appendChild(routeRequest);

        // append the child nodes
        Element startLocation = doc.createElement("start_location");
        routeRequest.appendChild(startLocation);

        Element inputLocation = doc.createElement("input_location");
        inputLocation.setAttribute("id", "1");

        // The text before the comma is the longitude and the text after it the latitude; any text
        // after a second comma is ignored.
        inputLocation.setAttribute("longitude", fromPoint.split(",")[0]);
        inputLocation.setAttribute("latitude", fromPoint.split(",")[1]);
        startLocation.appendChild(inputLocation);

        Element endLocation = doc.createElement("end_location");
        routeRequest.appendChild(endLocation);

        Element inputLocation1 = doc.createElement("input_location");
        // The destination location gets id 2, and the start location id 1.
        inputLocation1.setAttribute("id", "2");
        inputLocation1.setAttribute("longitude", toPoint.split(",")[0]);
        inputLocation1.setAttribute("latitude", toPoint.split(",")[1]);
        endLocation.appendChild(inputLocation1);

        // print the xml document
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        doc.print(os);
        // The printed bytes are turned back into a String with the platform's default charset.
        xmlRequest = new String(os.toByteArray());

        return xmlRequest;
    }

    /**
     * Returns the total distance and time which are
     * populated after the route is successfully
     * returned from the service
     * @param doc
     * @return
     */
    private String[] getTotalDistanceAndTime(Document doc) {
        String totalDistanceAndTime[] = null;
        // Reads distance and time from the first route element; a reply with no route element
        // makes item(0) null, and the getAttributes call then throws.
        NodeList nodeList = doc.getElementsByTagName("route");

        // read distance and time attribute from the route node
        NamedNodeMap nodeMap = nodeList.item(0).getAttributes();

        Node attr = null;
        attr = nodeMap.getNamedItem("distance");
        String totalDistance = attr.getNodeValue();

        attr = nodeMap.getNamedItem("time");
        String totalTime = attr.getNodeValue();
        // Returns null unless both values are non-empty.
        if (totalDistance != null && !totalDistance.equals("") &&
            totalTime != null && !totalTime.equals("")) {
            // The pattern "##.00" drops a leading zero: 12.3 becomes "12.30" but 0.5 becomes
            // ".50". The units appended come from distanceUOM and timeUOM, e.g. "12.30 mile" and
            // ".50 minute".
            DecimalFormat twoDForm = new DecimalFormat("##.00");
            String temp = twoDForm.format(Double.parseDouble(totalDistance));
            totalDistance = temp + " " + distanceUOM;
            String totalTimeUOM = timeUOM;
            temp = twoDForm.format(Double.parseDouble(totalTime));
            totalTime = temp + " " + totalTimeUOM;
            totalDistanceAndTime = new String[2];
            totalDistanceAndTime[0] = totalDistance;
            totalDistanceAndTime[1] = totalTime;
        }
        return totalDistanceAndTime;
    }

    /**
     * Returns the driving directions from the specified
     * start point to the specified end point
     *
     * @param SX
     * @param DX
     * @return
     */
    public String[] drivingDirectionAndRoute(String SX, String DX) {
        //Get the xml response from the route service
        // Parse and get the coordintes and render the map
        // get the driving directions and set
        Document doc = null;
        // Both entries start as null; an exception anywhere in the try leaves any entry not yet
        // set as null, and renderRoute treats a null second entry as failure.
        String[] routeDetail = new String[2];
        String direcStr = "";
        String instruction[] = null;
        try {
            // Building the request, posting it and parsing the instructions run in that order; the
            // first failure skips everything after it.
            String xmlRequest = createXMLRouteRequestFromGeocodings(SX, DX);
            doc = getXmlResponse(xmlRequest, ELOC_URL);
            instruction = getDrivingInstructions(doc);
            // Row layout: index 0 writes the table header and a totals row. Index 1 gets the start
            // icon, the last index the end icon, and the rest plain rows, each numbered by its
            // index. Four segments give header, row 1 start, row 2 plain, row 3 end. With two
            // segments, index 1 is both first and last and takes the start icon, because that test
            // comes first.
            if (instruction != null) {
                for (int iter = 0; iter < instruction.length; iter++) {
                    if (iter == 0) {
                        String startStr =
                            "<div style='overflow:auto; height:600px;' > <table summary='Driving Directions'><tr><th colspan='2' " +
                            "class='OraTableColumnHeader OraTableBorder1100' style='text-align: center; " +
                            "padding: 3px; vertical-align: middle'>" +
                            "Directions</th></tr>";

                        // Append the total distance and time to show route information  
                        String totDisTime[] =
                            this.getTotalDistanceAndTime(doc);
                        // The totals from getTotalDistanceAndTime go into a second header row
                        // across both columns.
                        startStr += "<tr><th colspan='2' " +
                            "class='OraTableColumnHeader OraTableBorder1100' style='text-align: left; " +
                            "padding: 3px; vertical-align: middle'>" +
                            "Total Distance: " + totDisTime[0] +
                            "&nbsp;&nbsp;&nbsp;&nbsp;Total Time: " +
                            totDisTime[1] + "</th></tr>";
                        direcStr = startStr;
                    } else if (iter == 1) { // first instruction
                        direcStr +=
                                "<tr><td class='OraTableCellText OraTableBorder1111' " +
                                "style='padding: 3px'>" + iter +
                                "</td><td class='OraTableCellText OraTableBorder1111' " +
                                "style='padding: 3px'> <img src='" + "/OA_MEDIA/" +
                                "gmarker_trip_start.gif" + "' alt='Start' />" +
                                instruction[iter] + "</td></tr>";
                    } else if (iter == instruction.length - 1) { //last instruction
                        direcStr +=
                                "<tr><td class='OraTableCellText OraTableBorder1111' " +
                                "style='padding: 3px'>" + iter +
                                "</td><td class='OraTableCellText OraTableBorder1111' " +
                                "style='padding: 3px'> <img src='/OA_MEDIA/" +
                                "gmarker_trip_end.gif' alt='End' />" +
                                instruction[iter] +
                                "</td></tr> ";
                    } else {
                        direcStr +=
                                "<tr><td class='OraTableCellText OraTableBorder1111' " +
                                "style='padding: 3px'>" + iter +
                                "</td><td class='OraTableCellText OraTableBorder1111' " +
                                "style='padding: 3px'>" + instruction[iter] +
                                "</td></tr>";
                    }
                }
                // The closing tags are added only when something was written, so a reply with zero
                // segments leaves an empty string.
                if (!direcStr.equals("")) {
                    direcStr += "</table> </div>";
                }
            }
            routeDetail[0] = direcStr;
            //Get Cordinates of the Pointers 
            String allCoordinates = getCoordinates(doc);
            // Set last, so it stays null if anything before it threw.
            routeDetail[1] = allCoordinates;
        } catch (Exception exp) {
        }
        return routeDetail;
    }

    /**
     * Gets the coordinates from the returned XML
     * document containing the route information between
     * two points
     * @param doc
     * @return
     */
    private String getCoordinates(Document doc) {
        String allCoordinates = null;
        if (doc != null) {
            NodeList nodeList = doc.getElementsByTagName("coordinates");
            int length = nodeList.getLength();
            // Only the first coordinates element is read. Its text is split on runs of whitespace,
            // each token is parsed as a double and written back, and the results are joined with
            // commas. Example: "-122.4 37.7  -122.3 37.8" becomes "-122.4,37.7,-122.3,37.8".
            for (int i = 0; i < 1; i++) {
                Node coordinateNode = nodeList.item(i);
                String tempCoordinates =
                    coordinateNode.getFirstChild().getNodeValue().trim();
                String[] values = tempCoordinates.split("\\s+");
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < values.length; j++) {
                    if (j > 0) {
                        sb.append(",");
                    }
                    // Parsing and rewriting each token means only numeric text reaches the
                    // JavaScript array that renderRoute builds; a non-numeric token throws
                    // NumberFormatException.
                    sb.append(String.valueOf(Double.parseDouble(values[j])));
                }
                allCoordinates = sb.toString();
            }
        }
        return allCoordinates;
    }
}
