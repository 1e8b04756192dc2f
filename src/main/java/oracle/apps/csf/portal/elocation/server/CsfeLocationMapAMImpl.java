/*
 * Backs a map page that lets the user view points of interest and get driving directions between
 * them. One transient row in CsfeLocationPVO1 holds the page switches and route results, and every
 * public method except main and the view-object getters reads or writes that row through first().
 * Point data comes from a Vector stored in the transaction under "eLocationFOIs". getDirections
 * resolves a start and an end, either from that Vector or by geocoding free text (ambiguous
 * matches are listed in FOIVO2 for the user to pick). It then posts an XML route request to
 * FOI.ELOCATIONURL and turns the reply into an HTML table, a map URL and a drawing script. initPVO
 * has to create the row before the other PVO-based methods run.
 */
package oracle.apps.csf.portal.elocation.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.jtf.base.Logger;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CsfeLocationMapAMImpl extends OAApplicationModuleImpl
{

  /**
   * Version header string; RCS_ID_RECORDED registers it through VersionInfo.recordClassVersion
   * when the class is initialised.
   */
  public static final String RCS_ID=
      "$Header: CsfeLocationMapAMImpl.java 120.1 2010/12/15 08:47:48 jsmith noship $";
  public static final boolean RCS_ID_RECORDED = 
      VersionInfo.recordClassVersion(RCS_ID, "%packagename%"); 

  /**
   * Sent as distance_unit in every route request and appended to the formatted total distance; the
   * per-segment text uses its own fixed " Miles" label, so changing this value does not change
   * those labels.
   */
  private static String distanceUOM = "mile";
  /**
   * Sent as time_unit in the route request and appended to the total time; the per-segment text
   * uses the fixed label " Minutes" instead.
   */
  private static String timeUOM = "minute";

  /**This is the default constructor (do not remove)
   */
  public CsfeLocationMapAMImpl()
  {
  }

  //This method initializes the PVO.
  public void initPVO()
  {
    CsfeLocationPVOImpl pvo = getCsfeLocationPVO1();
    // Creates the row only when none has been fetched, so calling this again keeps whatever state
    // the existing row already holds.
    if (pvo.getFetchedRowCount() == 0)
    {
      // A maximum fetch size of 0 makes executeQuery bring back no rows, so the one row inserted
      // next is the only row in the PVO.
      pvo.setMaxFetchSize(0);
      pvo.executeQuery();
      pvo.insertRow((CsfeLocationPVORowImpl)pvo.createRow());
      CsfeLocationPVORowImpl row = (CsfeLocationPVORowImpl)pvo.first();
      row.setRowKey(new oracle.jbo.domain.Number(1));
      // The side region starts on the FOI list, the same value initSideFOIRN restores later.
      row.setSideRNSwitcher("SideFOIRN");
      row.setisDrivingDirectionsRendered(Boolean.FALSE);
    }
  }

  /**
   * Prepares the directions panel around one chosen point. With action "TO" that point becomes the
   * fixed end and the start becomes selectable; with "FROM" it is the reverse. Any other action
   * skips both branches but still rebuilds the address list and resets the outputs. A null action
   * throws at the equals call.
   */
  public void initForGetDirection(String strFOIID, String action)
  {
    CsfeLocationPVORowImpl strPVORow = (CsfeLocationPVORowImpl)getCsfeLocationPVO1().first();
    if (strPVORow != null)
      strPVORow.setSideRNSwitcher("SideDirectionRN");

    FOI defualtFOI;

    if (action.equals("TO"))
    {

      // An id that is not present makes getFOIFromAllFOIs return null, so this lookup expects an
      // id that is known to the transaction's FOI Vector.
      FOI fixedFOI = getFOIFromAllFOIs(strFOIID);
      strPVORow.setEndAddress(fixedFOI.getAddress());
      strPVORow.setEndAddrLonLat(fixedFOI.getLon() + ", " + fixedFOI.getLat());
      strPVORow.setEndAddrFOIID(fixedFOI.getId());
      strPVORow.setisEndRendered(Boolean.FALSE);
      strPVORow.setisStartRendered(Boolean.TRUE);
      // getDefaultForDirection pre-selects the other end. Only its coordinates and id are copied,
      // not its address, because the user can still change that selection.
      defualtFOI = getDefaultForDirection();
      if (defualtFOI != null)
      {
        strPVORow.setStartAddrLonLat(defualtFOI.getLon() + ", " + defualtFOI.getLat());
        strPVORow.setStartAddrFOIID(defualtFOI.getId());
      }
    }
    else if (action.equals("FROM"))
    {
      FOI fixedFOI = getFOIFromAllFOIs(strFOIID);
      strPVORow.setStartAddress(fixedFOI.getAddress());
      strPVORow.setStartAddrLonLat(fixedFOI.getLon() + ", " + fixedFOI.getLat());
      strPVORow.setStartAddrFOIID(fixedFOI.getId());
      strPVORow.setisEndRendered(Boolean.TRUE);
      strPVORow.setisStartRendered(Boolean.FALSE);
      
      defualtFOI = getDefaultForDirection();
      if (defualtFOI != null)
      {
        strPVORow.setEndAddrLonLat(defualtFOI.getLon() + ", " + defualtFOI.getLat());
        strPVORow.setEndAddrFOIID(defualtFOI.getId());
      }
    }
    // Empties StartAddressesVO1 before refilling it, so repeated calls never pile up duplicate
    // entries; the query with fetch size 0 only opens the rowset so that reset and next have
    // something to walk.
    StartAddressesVOImpl vo = getStartAddressesVO1();
    vo.setMaxFetchSize(0);
    vo.executeQuery();
    vo.reset();
    while ((vo.hasNext()))
    {
      StartAddressesVORowImpl row = (StartAddressesVORowImpl)vo.next();
      if (row != null)
        row.remove();
    }
    // Adds one list entry per direction-capable FOI, with the coordinates stored as "lon, lat"
    // strings in the same form used for the PVO's LonLat attributes.
    Vector dirFOIs = getAllDirectionFOIs();
    if (dirFOIs != null)
    {
      vo.reset();
      for (int i = 0; i < dirFOIs.size(); i++)
      {
        FOI currentFOI = (FOI)dirFOIs.get(i);

        StartAddressesVORowImpl row = (StartAddressesVORowImpl)vo.createRow();
        row.setAddress(currentFOI.getAddress());
        row.setLonLat(currentFOI.getLon() + ", " + currentFOI.getLat());
        row.setFOIID(currentFOI.getId());
        vo.insertRow(row);
      }
    }
    //append the others option
    StartAddressesVORowImpl row = (StartAddressesVORowImpl)vo.createRow();
    row.setAddress("Other");
    row.setFOIID("FREE_TEXT");
    vo.insertRow(row);

    // Clears the outputs of any earlier route so that the panel opens without stale directions,
    // print button, free-text fields or match table.
    strPVORow.setdrivingInstructions("");
    strPVORow.setisPrintBtnRender(Boolean.FALSE);
    strPVORow.setisEndFreeTextRender(Boolean.FALSE);
    strPVORow.setisStartFreeTextRender(Boolean.FALSE);
    strPVORow.setisMatchTableRendered(Boolean.FALSE);
  }


  /**
   * Called after the start selection changes. Choosing FREE_TEXT shows the typed-address field.
   * Any other id, null included, hides that field and the geocode match table.
   */
  public void updateDirectionStart()
  {
    CsfeLocationPVORowImpl strPVORow = (CsfeLocationPVORowImpl)getCsfeLocationPVO1().first();
    String strFOIID = strPVORow.getStartAddrFOIID();
    if (strFOIID != null && strFOIID.equals("FREE_TEXT"))
      strPVORow.setisStartFreeTextRender(Boolean.TRUE);
    else
    {
      strPVORow.setisStartFreeTextRender(Boolean.FALSE);
      strPVORow.setisMatchTableRendered(Boolean.FALSE);
    }
  }

  /**
   * Mirrors updateDirectionStart for the end selection, reading EndAddrFOIID and toggling the end
   * free-text field.
   */
  public void updateDirectionEnd()
  {
    CsfeLocationPVORowImpl strPVORow = (CsfeLocationPVORowImpl)getCsfeLocationPVO1().first();
    String strFOIID = strPVORow.getEndAddrFOIID();
    if (strFOIID != null && strFOIID.equals("FREE_TEXT"))
      strPVORow.setisEndFreeTextRender(Boolean.TRUE);
    else
    {
      strPVORow.setisEndFreeTextRender(Boolean.FALSE);
      //this is equivalent to clear the previous search
      strPVORow.setisMatchTableRendered(Boolean.FALSE);
    }
  }


  /**
   * Holds a geocoded free-text address as an FOI, so getDirections can treat typed and stored
   * points alike. Its descriptive getters return fixed "FREE_TEXT" values and it provides no
   * sorting.
   */
  private class FreeTextAddressFOI extends FOI
  {
    //this is an inner class extend from FOI, used for freetext search
    public FreeTextAddressFOI()
    {
      super();
    }

    public String getTableInfo()
    {
      return "FREE_TEXT";
    }

    public String getTitle()
    {
      return "FREE_TEXT";
    }

    public String getType()
    {
      return "FREE_TEXT";
    }

    public Vector getSortedFOIs(Vector origFOIs)
    {
      return null;
    }

    public String getSortedColumn()
    {
      return "FREE_TEXT";
    }

  }

  /**
   * Resolves each end from its id. A plain id is looked up in the transaction's FOIs. "FREE_TEXT"
   * geocodes the typed text. "FREE_TEXT_START_k" or "FREE_TEXT_END_k" picks row k from the match
   * table built earlier. Any early return leaves directions hidden; otherwise the route is fetched
   * and the PVO is filled with the table, map URL, script and addresses.
   */
  public void getDirections(String startFOIID, String endFOIID)
  {

    String drivingInstructions = "";
    Document xmlDoc = null;
    Vector allGeocodedAddressStart = null;
    Vector allGeocodedAddressEnd = null;
    CsfeLocationPVORowImpl strPVORow = (CsfeLocationPVORowImpl)getCsfeLocationPVO1().first();
    FOI startFOI = null;
    FOI toFOI = null;
    // startsWith("FREE_TEXT") also accepts the match-row ids FREE_TEXT_START_k, which the inner
    // branches tell apart.
    if (startFOIID != null && startFOIID.startsWith("FREE_TEXT"))
    {
      FreeTextAddressFOI freeTextFOI = new FreeTextAddressFOI();
      freeTextFOI.setId("FREE_TEXT");
      //the user want do a free text search, so,
      if (startFOIID.equals("FREE_TEXT"))  
      {
        //geocode the start free text field first.
        allGeocodedAddressStart =
            FOI.getAllGeocodesForAddress(strPVORow.getstartFreeText());
        // A null geocode result clears FOIVO2 and shows the match table empty with directions
        // hidden, and the method returns before the end point is looked at.
        if (allGeocodedAddressStart == null)
        {
          FOIVOImpl geoVO = getFOIVO2();
          geoVO.setMaxFetchSize(0);
          geoVO.executeQuery();
          geoVO.reset();
          while ((geoVO.hasNext()))
          {
            FOIVORowImpl row = (FOIVORowImpl)geoVO.next();
            if (row != null)
              row.remove();
          }
          geoVO.reset();
          
          //TODO: bug here, when geocoding is down, we will end up with this even when input address is correct
          strPVORow.setisMatchTableRendered(Boolean.TRUE);
          strPVORow.setisDrivingDirectionsRendered(Boolean.FALSE);
          strPVORow.setisPrintBtnRender(Boolean.FALSE);          
          return;
        }
        else if (allGeocodedAddressStart.size() != 1 ||
                 ((oracle.apps.csf.portal.elocation.server.FOI.GeoCodeMatch)allGeocodedAddressStart.elementAt(0)).matchCode !=
                 1)
        {
          // More than one match, or a single match whose matchCode is not 1, replaces FOIVO2's
          // rows with every candidate so the user can pick one. Three matches, for example, give
          // ids FREE_TEXT_START_0, _1 and _2, each with the address in TableInfo and "lon,lat" in
          // strLonLat.
          FOIVOImpl geoVO = getFOIVO2();
          geoVO.setMaxFetchSize(0);
          geoVO.executeQuery();
          geoVO.reset();
          while ((geoVO.hasNext()))
          {
            FOIVORowImpl row = (FOIVORowImpl)geoVO.next();
            if (row != null)
              row.remove();
          }
          geoVO.reset();

          for (int k = 0; k < allGeocodedAddressStart.size(); k++)
          {
            FOI.GeoCodeMatch geoOb =
              (FOI.GeoCodeMatch)allGeocodedAddressStart.elementAt(k);
            FOIVORowImpl row = (FOIVORowImpl)geoVO.createRow();
            row.setFOIID("FREE_TEXT_START_" + k);
            row.setTableInfo(geoOb.address);
            row.setstrLonLat(geoOb.lon + "," + geoOb.lat);
            geoVO.insertRow(row);
          }
          
          //TODO, do we need to remove the start from freetext
          
          strPVORow.setisMatchTableRendered(Boolean.TRUE);
          strPVORow.setisDrivingDirectionsRendered(Boolean.FALSE);
          strPVORow.setisPrintBtnRender(Boolean.FALSE);
          return;
        }
        else
        {
          // Exactly one match with matchCode 1 is used directly, and the typed text is replaced by
          // the matched address so that the field shows what was resolved.
          FOI.GeoCodeMatch geoOb =
            (FOI.GeoCodeMatch)allGeocodedAddressStart.elementAt(0);
          if (geoOb != null)
          {
            freeTextFOI.setAddress(geoOb.address);
            freeTextFOI.setLon(geoOb.lon);
            freeTextFOI.setLat(geoOb.lat);
            //TODO set the free text focus back to header type field
            strPVORow.setstartFreeText(geoOb.address);           
          }
        }
      }
      else if (startFOIID.startsWith("FREE_TEXT_START_"))
      {

        // Finds the picked candidate by id in FOIVO2 and splits its "lon,lat" string back into
        // numbers; for "-122.1,37.5", lon is -122.1 and lat is 37.5. The loop stops at the first
        // match.
        FOIVOImpl geoVO = getFOIVO2();
        if (geoVO != null)
        {
          geoVO.reset();
          while ((geoVO.hasNext()))
          {
            FOIVORowImpl row = (FOIVORowImpl)geoVO.next();
            if (row != null && row.getFOIID().equals(startFOIID))
            {
              freeTextFOI.setAddress(row.getTableInfo());
              String strLonLat = row.getstrLonLat();
              if (strLonLat != null)
              {
                String[] ltArr = strLonLat.split(",");
                freeTextFOI.setLon(Double.parseDouble(ltArr[0].trim()));
                freeTextFOI.setLat(Double.parseDouble(ltArr[1].trim()));           
              }
              strPVORow.setisMatchTableRendered(Boolean.FALSE);
              //TODO where to set the row back to header type address filed, rather than match table row
              strPVORow.setstartFreeText(row.getTableInfo());              
              break;
            }
          }
        }

      }
      startFOI = freeTextFOI;
    }
    else
      startFOI = getFOIFromAllFOIs(startFOIID);

    // End-side handling is the same as the start side, but reads endFreeText and numbers its
    // candidates FREE_TEXT_END_k.
    if (endFOIID != null && endFOIID.startsWith("FREE_TEXT"))
    {
      FreeTextAddressFOI endFOI = new FreeTextAddressFOI();
      endFOI.setId("FREE_TEXT");
      if (endFOIID.equals("FREE_TEXT"))
      {
        //geocode the end free text field first.
        allGeocodedAddressEnd =
            FOI.getAllGeocodesForAddress(strPVORow.getendFreeText());
        if (allGeocodedAddressEnd == null)
        {
          FOIVOImpl geoVO = getFOIVO2();
          geoVO.setMaxFetchSize(0);
          geoVO.executeQuery();
          geoVO.reset();
          while ((geoVO.hasNext()))
          {
            FOIVORowImpl row = (FOIVORowImpl)geoVO.next();
            if (row != null)
              row.remove();
          }
          geoVO.reset();
          
          //TODO, bug here, we get this error even when the end address is corrent and geocoding is down
          strPVORow.setisMatchTableRendered(Boolean.TRUE);
          strPVORow.setisDrivingDirectionsRendered(Boolean.FALSE);
          strPVORow.setisPrintBtnRender(Boolean.FALSE);          
          return;
        }
        else if (allGeocodedAddressEnd.size() != 1 ||
                 ((oracle.apps.csf.portal.elocation.server.FOI.GeoCodeMatch)allGeocodedAddressEnd.elementAt(0)).matchCode !=
                 1)
        {
          FOIVOImpl geoVO = getFOIVO2();
          geoVO.setMaxFetchSize(0);
          geoVO.executeQuery();
          geoVO.reset();
          while ((geoVO.hasNext()))
          {
            FOIVORowImpl row = (FOIVORowImpl)geoVO.next();
            if (row != null)
              row.remove();
          }
          geoVO.reset();

          for (int k = 0; k < allGeocodedAddressEnd.size(); k++)
          {
            FOI.GeoCodeMatch geoOb =
              (FOI.GeoCodeMatch)allGeocodedAddressEnd.elementAt(k);
            FOIVORowImpl row = (FOIVORowImpl)geoVO.createRow();
            row.setFOIID("FREE_TEXT_END_" + k);
            row.setTableInfo(geoOb.address);
            row.setstrLonLat(geoOb.lon + "," + geoOb.lat);
            geoVO.insertRow(row);
          }
          
          //TODO: do we need to remove the end from freetext
          
          strPVORow.setisMatchTableRendered(Boolean.TRUE);
          strPVORow.setisDrivingDirectionsRendered(Boolean.FALSE);
          strPVORow.setisPrintBtnRender(Boolean.FALSE);          
          return;
        }
        else
        {
          FOI.GeoCodeMatch geoOb =
            (FOI.GeoCodeMatch)allGeocodedAddressEnd.elementAt(0);
          if (geoOb != null)
          {
            endFOI.setAddress(geoOb.address);
            endFOI.setLon(geoOb.lon);
            endFOI.setLat(geoOb.lat);
            //TODO, set the free text focus back to header type field
            strPVORow.setendFreeText(geoOb.address);
          }
        }
      }
      else if (endFOIID.startsWith("FREE_TEXT_END_"))
      {

        FOIVOImpl geoVO = getFOIVO2();
        if (geoVO != null)
        {
          geoVO.reset();
          while ((geoVO.hasNext()))
          {
            FOIVORowImpl row = (FOIVORowImpl)geoVO.next();
            if (row != null && row.getFOIID().equals(endFOIID))
            {
              endFOI.setAddress(row.getTableInfo());
              String strLonLat = row.getstrLonLat();
              if (strLonLat != null)
              {
                String[] ltArr = strLonLat.split(",");
                endFOI.setLon(Double.parseDouble(ltArr[0].trim()));
                endFOI.setLat(Double.parseDouble(ltArr[1].trim()));           
              }
              strPVORow.setisMatchTableRendered(Boolean.FALSE);
              //TODO: where to set the row back to header type field, rather than match table row
              strPVORow.setendFreeText(row.getTableInfo());              
              break;
            }
          }
        }
      }
      toFOI = endFOI;
    }
    else
      toFOI = getFOIFromAllFOIs(endFOIID);

    // Both ends are resolved at this point, so the match table from an earlier pick is hidden.
    strPVORow.setisMatchTableRendered(Boolean.FALSE);

    try
    {
      // Coordinates are passed as "lon, lat" strings, which createXMLRouteRequestFromGeocodings
      // splits again on the comma. A null FOI from an unknown id throws here, inside the try, and
      // so ends in the catch below.
      String requestString = this.createXMLRouteRequestFromGeocodings((startFOI.getLon() + ", " + startFOI.getLat()),
                                                                      (toFOI.getLon() + ", " +
                                                                       toFOI.getLat()));

      // getXmlResponse throws when the reply has a RouteServerException element, which sends
      // control to the catch instead of on to the parsing steps.
      xmlDoc = getXmlResponse(requestString, FOI.ELOCATIONURL);

      setMapURL(xmlDoc);
      String[] sInstructions = getDrivingInstructions(xmlDoc);
      if (sInstructions != null)
      {
        for (int h = 0; h < sInstructions.length; h++)
        {
          // The header and total rows are written only with the first segment, so a reply with no
          // segments leaves drivingInstructions empty and no table is opened or closed.
          if (h == 0)
          {
            drivingInstructions =
"<table><tr><th colspan='2' class='OraTableColumnHeader OraTableBorder1100' style='text-align: center; " +
"padding: 3px; vertical-align: middle'>Directions</th></tr>";
            String[] totalDistanceAndTime = getTotalDistanceAndTime(xmlDoc);
            drivingInstructions +=
                "<tr><th colspan='2' class='OraTableColumnHeader " + "OraTableBorder1100' style='text-align: left; padding: 3px; " +
                "vertical-align: middle'>Total Distance: " + totalDistanceAndTime[0] + "&nbsp;&nbsp;&nbsp;&nbsp;" +
                "Total Time: " + totalDistanceAndTime[1] + "</th></tr>";
          }
          // Each row shows the step number h+1 and the segment text. getDrivingInstructions has
          // already HTML-escaped the instruction part, while its bold labels are intended markup.
          drivingInstructions += "<tr><td class='OraTableCellText OraTableBorder1111' style='padding: 3px'>" + (h + 1) + "</td>" +
                                 "<td class='OraTableCellText OraTableBorder1111' style='padding: 3px'>" +
                                 sInstructions[h] + "</td></tr>";
        }
        if (!drivingInstructions.equals(""))
          drivingInstructions += "</table>";
      }
    }
    catch (Exception e)
    {
      // Failures are printed, and the directions region and print button are hidden.
      e.printStackTrace();
      // Hiding both regions here keeps the page from showing a half-built result after a network,
      // parse or lookup failure.
      strPVORow.setisDrivingDirectionsRendered(Boolean.FALSE);
      strPVORow.setisPrintBtnRender(Boolean.FALSE);
      return;
    }

    //Now set these directions in PVO
    strPVORow.setdrivingInstructions(drivingInstructions);
    strPVORow.setisDrivingDirectionsRendered(Boolean.TRUE);
    // The map script is built from the same reply's coordinates element, so the drawn line matches
    // the listed steps.
    strPVORow.setiFrameText(getiFrameText(startFOI, toFOI, getCoordinates(xmlDoc)));

    // For free-text ends these are the geocoded addresses, not the raw typed text.
    strPVORow.setStartAddress(startFOI.getAddress());

    strPVORow.setEndAddress(toFOI.getAddress());
    strPVORow.setisPrintBtnRender(Boolean.TRUE);
  }

  /**
   * Reads the distance and time attributes of the first route element and formats them with
   * "##.00", which drops a leading zero: "12.3456" becomes "12.35 mile" and "0.5" becomes ".50
   * mile". Returns null when either attribute is empty.
   */
  private String[] getTotalDistanceAndTime(Document xmlDoc)
  {
    String[] totalDistanceAndTime = null;
    NodeList routes = xmlDoc.getElementsByTagName("route");
    Node route = routes.item(0);
    NamedNodeMap routeAttrs = route.getAttributes();
    String totalDistance = routeAttrs.getNamedItem("distance").getNodeValue();
    String totalTime = routeAttrs.getNamedItem("time").getNodeValue();
    if (totalDistance != null && !totalDistance.equals("") && totalTime !=
        null && !totalTime.equals(""))
    {
      DecimalFormat df = new DecimalFormat("##.00");
      String totalDist = df.format(Double.parseDouble(totalDistance));
      totalDist += " " + distanceUOM;
      String totalTim = df.format(Double.parseDouble(totalTime));
      totalTim += " " + timeUOM;
      totalDistanceAndTime = new String[2];
      totalDistanceAndTime[0] = totalDist;
      totalDistanceAndTime[1] = totalTim;
    }

    return totalDistanceAndTime;
  }


  /**
   * Builds a script that runs in a frame and drives the parent window's map objects. It makes a
   * line from the route coordinates and a rectangle from its bounding box, then defines a callback
   * that removes the previous route and markers, zooms, and adds the new line and start and end
   * markers. When the map's SRID is not 8307, the rectangle is transformed first and the callback
   * gets the result.
   */
  private String getiFrameText(FOI startFOI, FOI toFOI, String coordinates)
  {
    String tempStart = (startFOI.getLon() + ", " + startFOI.getLat());
    String tempTo = (toFOI.getLon() + ", " + toFOI.getLat());

    String iFrameContent = "";
    iFrameContent += "<script language=\"JavaScript\">";
    // coordinates is a comma-separated list of numbers from getCoordinates, which the script
    // places directly inside new Array(...).
    iFrameContent += "     var routeGeometry =  window.parent.MVSdoGeometry.createLineString(new Array(" +
                     coordinates + "), 8307) ;\n";
    iFrameContent += "     var rectMBR = routeGeometry.getMBR();\n";
    iFrameContent += "     var minX = rectMBR[0];\n";
    iFrameContent += "     var minY = rectMBR[1];\n";
    iFrameContent += "     var maxX = rectMBR[2];\n";
    iFrameContent += "     var maxY = rectMBR[3];\n";
    iFrameContent += "     var rect = window.parent.MVSdoGeometry.createRectangle(minX, minY, maxX, maxY, 8307) ;\n";
    iFrameContent += " \n";
    iFrameContent += "     var routeCallBack = function(rect)\n";
    iFrameContent += "     {\n";
    // These fixed ids match the ones used when the route and markers are added below, so each new
    // route replaces the last one instead of stacking on it.
    iFrameContent += "             window.parent.mapview.removeFOI('route_cust');\n";
    iFrameContent += "             window.parent.mapview.removeFOI('start_route');\n";
    iFrameContent += "             window.parent.mapview.removeFOI('end_route');\n";
    iFrameContent += "         window.parent.hideAllFOI();\n";
    iFrameContent += "             window.parent.mapview.zoomToRectangle(rect);\n";
    iFrameContent += "         //alert(routeGeometry.getGType());\n";
    iFrameContent += "         //alert('X:' + routeGeometry.getPointX());\n";
    iFrameContent += "         //alert('Y:' + routeGeometry.getPointY());\n";
    iFrameContent += "         //alert('MBR: ' + routeGeometry.getMBR());\n";
    iFrameContent += "             var foi = new window.parent.MVFOI('route_cust', routeGeometry, 'elocation.l.transparent', 'http://elocation.oracle.com/mapviewer/foi');\n";
    iFrameContent += "         //foi.setVisible(true);\n";
    iFrameContent += "         foi.reDraw();\n";
    iFrameContent += "         //alert(foi.getId());\n";
    iFrameContent += "         //alert(foi.isVisible());\n";
    iFrameContent += "             window.parent.mapview.addFOI(foi);\n";
    iFrameContent += "       var startFOI = window.parent.MVFOI.createMarkerFOI(\"start_route\", window.parent.MVSdoGeometry.createPoint(" +
                     tempStart + ", 8307), \"/OA_MEDIA/gmarker_trip_start.gif\", 20, 34);\n";
    // Info text goes inside a double-quoted JavaScript literal within a script block, which is why
    // escapeJavaScriptString is applied rather than HTML escaping.
    iFrameContent += "       startFOI.setInfoWindow(\"" + escapeJavaScriptString(startFOI.getInfo()) + "\", 300, 150);\n";
    iFrameContent += "       //startFOI.setVisible(true);\n";
    iFrameContent += "       startFOI.reDraw();\n";
    iFrameContent += "       window.parent.mapview.addFOI(startFOI);\n";
    iFrameContent += "       var endFOI = window.parent.MVFOI.createMarkerFOI(\"end_route\", window.parent.MVSdoGeometry.createPoint(" +
                     tempTo + ", 8307), \"/OA_MEDIA/gmarker_trip_end.gif\", 20, 34);\n";
    iFrameContent += "       endFOI.setInfoWindow(\"" + escapeJavaScriptString(toFOI.getInfo()) + "\", 300, 150);\n";
    iFrameContent += "       //endFOI.setVisible(true);\n";
    iFrameContent += "       endFOI.reDraw();\n";
    iFrameContent += "       window.parent.mapview.addFOI(endFOI);\n";
    iFrameContent += "     }\n";
    iFrameContent += " \n";
    iFrameContent += "    if(window.parent.mapview.getSrid() != 8307)\n";
    iFrameContent += "    {\n";
    iFrameContent += "         //alert('In If clock');\n";
    iFrameContent += "           window.parent.mapview.transformGeom(rect, window.parent.mapview.getSrid(), null, routeCallBack) ;\n";
    iFrameContent += "   //alert(mapview.getMapAsXML('PNG', 400, 400));\n";
    iFrameContent += "    }            \n";
    iFrameContent += "    else\n";
    iFrameContent += "    {\n";
    iFrameContent += "             routeCallBack(rect);\n";
    iFrameContent += "    }\n";
    iFrameContent += "</script>";

    return iFrameContent;
  }

  //Escapes a value for use inside a double-quoted JavaScript string literal
  private static String escapeJavaScriptString(String value)
  {
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\'': sb.append("\\'"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '<': sb.append("\\u003C"); break;
        case '>': sb.append("\\u003E"); break;
        case '&': sb.append("\\u0026"); break;
        case '\u2028': sb.append("\\u2028"); break;
        case '\u2029': sb.append("\\u2029"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  //Encodes plain text for inclusion in HTML
  private static String escapeHtml(String value)
  {
    // Returns null for null; otherwise it replaces the five HTML-special characters with entities,
    // so "A & <B>" becomes "A &amp; &lt;B&gt;".
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  //This method returns coordinates from XmlDoc
  private String getCoordinates(Document xmlDoc)
  {
    // Takes the text of the first coordinates element and turns each single space into a comma; if
    // that text is "-122.1 37.5 -122.2 37.6", the result is "-122.1,37.5,-122.2,37.6". A null
    // document gives null.
    String geometry = null;
    if (xmlDoc != null)
    {
      NodeList geometries = xmlDoc.getElementsByTagName("coordinates");
      int i = geometries.getLength();
      geometry =
          geometries.item(0).getFirstChild().getNodeValue().trim().replaceAll(" ",
                                                                              ",");
    }
    return geometry;
  }

  /**
   * Returns one string per segment element, in document order, so an empty reply gives an empty
   * array rather than null. Each string is the escaped instruction followed by distance and time
   * formatted with "##0.00", which keeps the leading zero: "0.5" becomes "0.50 Miles".
   */
  private String[] getDrivingInstructions(Document xmlDoc)
  {
    String[] segmentTxt = null;

    //Get segments
    NodeList segments = xmlDoc.getElementsByTagName("segment");
    int noOfSegments = segments.getLength();
    segmentTxt = new String[noOfSegments];
    for (int j = 0; j < (noOfSegments); j++)
    {
      Node segment = segments.item(j);
      //Get attributes from segment
      NamedNodeMap segmentAttrs = segment.getAttributes();
      segmentTxt[j] = escapeHtml(segmentAttrs.getNamedItem("instruction").getNodeValue());

      //Now get distance for this segment
      String distanceStr = "";
      Node distance_attr = segmentAttrs.getNamedItem("distance");
      distanceStr = distance_attr.getNodeValue();
      DecimalFormat df = new DecimalFormat("##0.00");
      distanceStr = df.format(Double.valueOf(distanceStr).doubleValue());
      distanceStr += " Miles";
      segmentTxt[j] += " " + "<b>Distance: </b>" + distanceStr;

      //Now get time for this segment
      String timeStr = "";
      Node time_attr = segmentAttrs.getNamedItem("time");
      timeStr = time_attr.getNodeValue();
      timeStr = df.format(Double.valueOf(timeStr).doubleValue());
      timeStr += " Minutes";
      segmentTxt[j] += " " + "<b>Time: </b>" + timeStr;

    }

    return segmentTxt;
  }

  //This method will be getting the XML response as a Document for the given request string and URL
  private Document getXmlResponse(String urlRequest, String url) throws Exception
  {
    // Sends the request as a form body, "xml_request=" followed by the XML, then parses the reply
    // into a DOM Document. Errors are logged and thrown again, and both streams are closed in
    // finally whether or not the call succeeded.
    Document xmlDoc = null;
    OutputStreamWriter wr = null;
    InputStream in = null;
    try
    {
      URL u = new URL(url);
      URLConnection conn = u.openConnection();
      if (Logger.isEnabled(Logger.STATEMENT))
        Logger.out("Connection is set! Posting XML request...", Logger.STATEMENT,
                   CsfeLocationMapAMImpl.class);
      String data = "xml_request=" + urlRequest;
      if (Logger.isEnabled(Logger.STATEMENT))
        Logger.out("XML request posted: " + urlRequest, Logger.STATEMENT,
                   CsfeLocationMapAMImpl.class);

      // Output must be enabled before getOutputStream is called, or the connection refuses to send
      // a body.
      conn.setDoOutput(true);
      wr = new OutputStreamWriter(conn.getOutputStream());
      // OutputStreamWriter uses the platform default charset here, and the XML is written without
      // further encoding.
      wr.write(data);
      wr.flush();
      if (Logger.isEnabled(Logger.STATEMENT))
        Logger.out("Getting the XML response...", Logger.STATEMENT, CsfeLocationMapAMImpl.class);

      in = conn.getInputStream();
      DocumentBuilder builder = createXMLDocumentBuilder();
      xmlDoc = builder.parse(in);
      // A service error can come back as a normal reply that holds a RouteServerException element;
      // turning it into an exception keeps such replies from being parsed as a route.
      NodeList exceptions = xmlDoc.getElementsByTagName("RouteServerException");
      if (exceptions != null && exceptions.getLength() != 0)
      {
        Node exception = exceptions.item(0);
        String ex = "RouteServerException : " + exception;
        throw (new Exception(ex));
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, CsfeLocationMapAMImpl.class);
      throw e;
    }
    finally
    {
      if (wr != null)
        wr.close();
      if (in != null)
        in.close();
    }
    return xmlDoc;
  }

  /**
   * Turns off entity-reference expansion and external general and parameter entities. A parser
   * that does not support those features throws ParserConfigurationException, which is ignored so
   * that a builder is still returned.
   */
  private DocumentBuilder createXMLDocumentBuilder() throws ParserConfigurationException
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setExpandEntityReferences(false);
    try
    {
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch (ParserConfigurationException e)
    {
      // the parser does not support these features
    }
    return factory.newDocumentBuilder();
  }


  /**
   * Builds a route_request asking for the fastest route with highway preference, route geometry
   * and driving directions, in the units from the static fields. Each "lon, lat" string is split
   * on the comma into longitude and latitude attributes for input locations 1 and 2. The
   * overview_map element asks for a 600 by 400 map with format GIF_URL, which the reply returns as
   * the route's overview_map attribute.
   */
  private String createXMLRouteRequestFromGeocodings(String startLonLat,
                                                     String toLonLat) throws IOException
  {
    XMLDocument outputDoc = null;
    outputDoc = new XMLDocument();

    outputDoc.setVersion("1.0");
    outputDoc.setStandalone("yes");
    outputDoc.setEncoding("UTF-8");

    Element route_request = outputDoc.createElement("route_request");
    route_request.setAttribute("id", "1");
    route_request.setAttribute("route_preference", "fastest");
    route_request.setAttribute("road_preference", "highway");
    route_request.setAttribute("return_route_geometry", "true");
    route_request.setAttribute("return_driving_directions", "true");
    route_request.setAttribute("distance_unit", distanceUOM);
    route_request.setAttribute("time_unit", timeUOM);
    outputDoc.appendChild(route_request);

    // Add the start_location geocode instance.
    Element start_location = outputDoc.createElement("start_location");
    route_request.appendChild(start_location);
    Element input_location1 = outputDoc.createElement("input_location");
    input_location1.setAttribute("id", "1");
    input_location1.setAttribute("longitude", startLonLat.split(",")[0]);
    input_location1.setAttribute("latitude", startLonLat.split(",")[1]);
    start_location.appendChild(input_location1);

    // Add the end_location geocode instance.
    Element end_location = outputDoc.createElement("end_location");
    route_request.appendChild(end_location);
    Element input_location2 = outputDoc.createElement("input_location");
    input_location2.setAttribute("id", "2");
    input_location2.setAttribute("longitude", toLonLat.split(",")[0]);
    input_location2.setAttribute("latitude", toLonLat.split(",")[1]);
    end_location.appendChild(input_location2);

    // Add the overview_map element.

    Element overview_map = outputDoc.createElement("overview_map");
    route_request.appendChild(overview_map);
    Element xmlmapurl_request = outputDoc.createElement("map_request");
    xmlmapurl_request.setAttribute("basemap", "us_base_map");
    xmlmapurl_request.setAttribute("wmtver", "1.0.0");

    xmlmapurl_request.setAttribute("title", "Route Map");
    xmlmapurl_request.setAttribute("width", "600");
    xmlmapurl_request.setAttribute("height", "400");
    xmlmapurl_request.setAttribute("datasource", "elocation");
    xmlmapurl_request.setAttribute("format", "GIF_URL");
    overview_map.appendChild(xmlmapurl_request);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // print writes the XML declaration set above; new String then decodes the bytes with the
    // platform default charset.
    outputDoc.print(baos);

    String route_rqst_xml = new String(baos.toByteArray());

    return route_rqst_xml;
  }

  //This method will set the MapURL in PVO

  public void setMapURL(Document xmlDoc)
  {
    // Copies the overview_map URL from the first route element into the PVO row; this depends on
    // the request having asked for an overview map.
    NodeList routes = xmlDoc.getElementsByTagName("route");
    Node route = routes.item(0);
    NamedNodeMap routeAttrs = route.getAttributes();
    String mapURL = routeAttrs.getNamedItem("overview_map").getNodeValue();
    CsfeLocationPVORowImpl row = (CsfeLocationPVORowImpl)getCsfeLocationPVO1().first();
    row.setmapURL(mapURL);
  }

  /**
   * Picks the first direction FOI whose usage is DIRECTION_DEFAULT or DISPLAY_DIRECTION_DEFAULT.
   * If none is marked, tempFOI still holds the last one examined, so the last direction FOI is
   * returned. Gives null when there are no direction FOIs.
   */
  private FOI getDefaultForDirection()
  {
    FOI defaultFOI = null;
    Vector FOIs = getAllDirectionFOIs();
    FOI tempFOI = null;

    for (int i = 0; FOIs != null && i < FOIs.size(); i++)
    {
      tempFOI = (FOI)FOIs.get(i);
      int usage = tempFOI.getUsage();
      if (usage == FOI.DIRECTION_DEFAULT || usage == FOI.DISPLAY_DIRECTION_DEFAULT)
      {
        defaultFOI = tempFOI;
        break;
      }
    }
    if (defaultFOI == null) //if none of the FOIs is marked default, give the last one, if there is one                  
      defaultFOI = tempFOI;

    return defaultFOI;

  }

  /**
   * The FOI list lives in the transaction as a transient value, shared by every method here that
   * needs point data.
   */
  private Vector getAllFOIs()
  {
    return (Vector)getOADBTransaction().getTransientValue("eLocationFOIs");
  }

  /**
   * Keeps FOIs with any of the four direction-related usages, in their original order. Returns
   * null instead of an empty Vector when none qualify, which is why callers check for null.
   */
  private Vector getAllDirectionFOIs()
  {
    Vector FOIsForDirection = null;
    Vector FOIs = getAllFOIs();

    for (int i = 0; i < FOIs.size(); i++)
    {
      FOI tempFOI = (FOI)FOIs.get(i);
      int usage = tempFOI.getUsage();
      if (usage == FOI.DIRECTION || usage == FOI.DISPLAY_DIRECTION ||
          usage == FOI.DIRECTION_DEFAULT || usage == FOI.DISPLAY_DIRECTION_DEFAULT)
      {
        if (FOIsForDirection == null)
          FOIsForDirection = new Vector();

        FOIsForDirection.add(tempFOI);
      }
    }
    return FOIsForDirection;
  }

  //Looks up the FOI with the given id among all FOIs
  private FOI getFOIFromAllFOIs(String FOIID)
  {
    FOI desiredFOI = null;
    Vector FOIs = getAllFOIs();

    for (int i = 0; i < FOIs.size(); i++)
    {
      FOI tempFOI = (FOI)FOIs.get(i);
      if (tempFOI.getId().equals(FOIID))
      {
        desiredFOI = tempFOI;
        break;
      }
    }
    return desiredFOI;
  }


  /**
   * Initializes the Side Panel
   */
  public void initSideFOIRN()
  {
    // Switches the side region back to the FOI list; does nothing when the PVO has no row yet.
    CsfeLocationPVORowImpl row = (CsfeLocationPVORowImpl)getCsfeLocationPVO1().first();
    if (row != null)
      row.setSideRNSwitcher("SideFOIRN");
  }


  /**
   * This method populates the FOI list with the FOIs whose usage includes "map display".
   */
  public void populateFOIs(Vector FOIs)
  {
    // Clears FOIVO1 and refills it from the given Vector, keeping only the usages DISPLAY,
    // DISPLAY_DIRECTION and DISPLAY_DIRECTION_DEFAULT; direction-only FOIs stay out of this list.
    FOIVOImpl vo = getFOIVO1();
    vo.setMaxFetchSize(0);
    vo.executeQuery();
    vo.reset();
    while ((vo.hasNext()))
    {
      FOIVORowImpl row = (FOIVORowImpl)vo.next();
      if (row != null)
        row.remove();
    }
    vo.reset();

    for (int i = 0; i < FOIs.size(); i++)
    {
      FOI currentFOI = (FOI)FOIs.get(i);
      int usage = currentFOI.getUsage();

      if (usage == FOI.DISPLAY || usage == FOI.DISPLAY_DIRECTION ||
          usage == FOI.DISPLAY_DIRECTION_DEFAULT)
      {
        FOIVORowImpl foivorow = (FOIVORowImpl)vo.createRow();
        foivorow.setFOIID(currentFOI.getId());
        foivorow.setTableInfo(currentFOI.getTableInfo());
        foivorow.setImageIcon(currentFOI.getImageIcon());
        foivorow.setTitle(currentFOI.getTitle());
        foivorow.setSortedColumn(currentFOI.getSortedColumn());
        vo.insertRow(foivorow);
      }
    }
  }


  /**Container's getter for FOIVO2
   */
  public FOIVOImpl getFOIVO2()
  {
    // FOIVO2 is used as the geocode match table that getDirections fills and reads.
    return (FOIVOImpl)findViewObject("FOIVO2");
  }

  /**Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    // Starts the business-components tester with the package and configuration names given here.
    launchTester("oracle.apps.csf.portal.elocation.server", /* package name */
                  "CsfeLocationMapAMLocal" /* Configuration Name */);
  }

  /**Container's getter for FOIVO1
   */
  public FOIVOImpl getFOIVO1()
  {
    return (FOIVOImpl)findViewObject("FOIVO1");
  }

  /**Container's getter for CsfeLocationPVO1
   */
  public CsfeLocationPVOImpl getCsfeLocationPVO1()
  {
    return (CsfeLocationPVOImpl)findViewObject("CsfeLocationPVO1");
  }

  /**Container's getter for StartAddressesVO1
   */
  public StartAddressesVOImpl getStartAddressesVO1()
  {
    return (StartAddressesVOImpl)findViewObject("StartAddressesVO1");
  }
}
