/*
 * Hosts a Perspective chart inside a VBean so that a form can build and show a graph by setting
 * named properties one at a time. The constructor lays out a single-cell panel holding the chart,
 * which starts hidden, with sample data off and both Y scales starting at zero. setProperty
 * matches each incoming ID against the registered IDs and applies the value to the chart. SETSERIE
 * and SETGROUP only store a series and a group index, which later data, label, fill colour and
 * axis properties use, so those two must be set first. The chart becomes visible only on REPAINT,
 * after its data has been loaded.
 */
package oracle.apps.csf.chart;

import ewttdg.Perspective;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Rectangle;

import oracle.apps.fnd.common.VersionInfo;
import oracle.ewt.lwAWT.LWContainer;
import oracle.forms.properties.ID;
import oracle.forms.ui.VBean;

public class StatBean extends VBean
{
    public static final String RCS_ID="$Header: StatBean.java 120.0 2005/05/25 11:08:09 builduser noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.chart");

    /**
     * gridBean gives the bean a single column so the panel fills it, and gridPanel keeps its
     * default single-row layout for the chart.
     */
    GridLayout gridPanel = new GridLayout();
    GridLayout gridBean = new GridLayout();
    LWContainer panel1 = new LWContainer();
    Perspective perspective1 = new Perspective();
    /**
     * Current group and series indices, both 0 until set. They act as the cursor for per-cell and
     * per-series calls such as SETDATA and SETSERIESLABEL.
     */
    private int group;
    private int serie;

    /**
     * Each ID is registered under the name the form sends, and setProperty matches incoming IDs
     * against these instances by reference.
     */
    private static final ID SETGRAPHTYPE  = ID.registerProperty("setGraphType");
    private static final ID SETGROUP      = ID.registerProperty("setGroup");
    private static final ID SETSERIE      = ID.registerProperty("setSerie");
    private static final ID REPAINT       = ID.registerProperty("repaint");
    private static final ID SETDATA       = ID.registerProperty("setData");

    private static final ID SETVIEWGROUP  = ID.registerProperty("setViewableGroups");
    private static final ID SETGROUPLABEL = ID.registerProperty("setGroupLabel");
    private static final ID SETSERIESLABEL = ID.registerProperty("setSeriesLabel");
    private static final ID SETTITLE      = ID.registerProperty("setTitleString");
    private static final ID SET01LABELSTAGGER = ID.registerProperty("setO1LabelStagger");
    private static final ID SETAXISASSIGNMENT = ID.registerProperty("setAxisAssignment");

    private static final ID SETLEGENDX      = ID.registerProperty("setLegendX");
    private static final ID SETLEGENDY      = ID.registerProperty("setLegendY");
    private static final ID SETLEGENDWIDTH  = ID.registerProperty("setLegendWidth");
    private static final ID SETLEGENDHEIGHT = ID.registerProperty("setLegendHeight");

    private static final ID SETFRAMEX      = ID.registerProperty("setFrameX");
    private static final ID SETFRAMEY      = ID.registerProperty("setFrameY");
    private static final ID SETFRAMEWIDTH  = ID.registerProperty("setFrameWidth");
    private static final ID SETFRAMEHEIGHT = ID.registerProperty("setFrameHeight");
    private static final ID SETLEGENDORIENT = ID.registerProperty("setLegendOrient");
    private static final ID SETLEGENDMARKERPOSITION = ID.registerProperty("setLegendMarkerPosition");
    private static final ID SETO1LABELROTATE = ID.registerProperty("setO1LabelRotate");
    private static final ID SETO1LABELWRAP = ID.registerProperty("setO1LabelWrap");
    private static final ID SETPIESPERROW = ID.registerProperty("setPiesPerRow");
    private static final ID SETPIEFEELERTEXTDISPLAY = ID.registerProperty("setPieFeelerTextDisplay");
    private static final ID CLEARDATASTORAGE = ID.registerProperty("clearDataStorage");

    private static final ID SETY1SCALEMIN = ID.registerProperty("setY1ScaleMin");
    private static final ID SETY1SCALEMAX = ID.registerProperty("setY1ScaleMax");

    private static final ID SETY2SCALEMIN = ID.registerProperty("setY2ScaleMin");
    private static final ID SETY2SCALEMAX = ID.registerProperty("setY2ScaleMax");

    private static final ID SETSERIESFILLCOLOR = ID.registerProperty("setSeriesFillColor");
    private static final ID SETO1LABELAUTOFIT = ID.registerProperty("setO1LabelAutofit");



    /**
     * Any failure while building the layout is printed and swallowed, so the bean can come up only
     * partly built instead of failing to construct.
     */
    public StatBean()
    {
        try{
            jbInit();
         } catch (Exception e) {
             e.printStackTrace();
         }
    }

    private void jbInit() throws Exception
    {
         // Local Layout
        gridBean.setColumns(1);
        panel1.setLayout(gridPanel);
        this.setLayout(gridBean);
        this.add(panel1, null);

        perspective1.setUseSampleData(false);
        perspective1.setDataRangeToExtent();
        perspective1.setDepthRadius(15);
        perspective1.setSelectionEnable(1);
        perspective1.setReshapeEnable(false);
        perspective1.setSelectionEnableMove(false);
        perspective1.setFootnoteDisplay(false);
        perspective1.setSubtitleDisplay(false);
        perspective1.setColorMode(1);
        perspective1.setY1ScaleMin(0.0);
        perspective1.setY2ScaleMin(0.0);
        // Kept hidden until REPAINT, so a chart that is still being loaded is not drawn.
        perspective1.setVisible(false);
        panel1.add(perspective1, null);

   }


   // fired to set the actual property
   public boolean setProperty(ID property, Object value)
   {

    // Each branch that handles a property returns true. Values are cast to Integer or String as
    // the property expects, so a value of the wrong type throws ClassCastException and a null
    // Integer throws NullPointerException.
    if (property == SETGRAPHTYPE)
    {
        perspective1.setGraphType(((Integer)value).intValue());
        return true;
    } else if (property  == REPAINT)
      {
        // The data range is recomputed from the loaded values before drawing. The chart is then
        // shown, and both the panel and the bean are painted at once instead of waiting for a
        // queued repaint.
        perspective1.setDataRangeToExtent();
        perspective1.repaint();
        perspective1.setVisible(true);
        this.repaint();
        panel1.paintImmediate();
        this.paintImmediate();
        return true;
    } else if ( property == SETSERIESFILLCOLOR)
    {
       // java.awt.Color reads the Integer as a packed RGB value, so 16711680 (0xFF0000) gives red
       // and 255 gives blue.
       perspective1.setSeriesFillColor(serie, new Color(((Integer)value).intValue()));
        return true;
    }
    else if (property == SETGROUP) {
        group =  ((Integer)value).intValue();
        return true;
    } else if (property == SETO1LABELROTATE) {
         perspective1.setO1LabelRotate(((Integer)value).intValue());
        return true;
    } else if (property == SETSERIE) {
        serie = ((Integer)value).intValue();
        return true;
    } else if (property  == SETVIEWGROUP) {
        perspective1.setViewableGroups(((Integer)value).intValue());
        return true;
    } else if (property == SETY1SCALEMIN) {
        // Automatic scaling is switched off so that the given bound is used. The Y1 maximum and
        // both Y2 bounds below follow the same pattern.
        perspective1.setY1ScaleMinAuto(false);
        perspective1.setY1ScaleMin(((Integer)value).intValue());
        return true;
    } else if (property == SETY1SCALEMAX) {
        perspective1.setY1ScaleMaxAuto(false);
        perspective1.setY1ScaleMax(((Integer)value).intValue());
        return true;
    } else if (property == SETY2SCALEMIN) {
        perspective1.setY2ScaleMinAuto(false);
        perspective1.setY2ScaleMin(((Integer)value).intValue());
        return true;
    } else if (property == SETY2SCALEMAX) {
        perspective1.setY2ScaleMaxAuto(false);
        perspective1.setY2ScaleMax(((Integer)value).intValue());
        return true;
    } else if (property == SETGROUPLABEL) {
        perspective1.setGroupLabel(group, ((String)value));
        return true;
    } else if (property == SETSERIESLABEL) {
        perspective1.setSeriesLabel(serie, ((String)value));
        return true;
    } else if (property == SETTITLE) {
        perspective1.setTitleString(((String)value));
        return true;
    } else if (property == CLEARDATASTORAGE) {
        perspective1.clearDataStorage();
        return true;
    } else if (property  == SETDATA) {
        // Writes one value at the stored series and group. For example, SETSERIE 1, SETGROUP 3,
        // then SETDATA 42 stores 42 in series 1, group 3. Several SETDATA calls without moving the
        // group or series overwrite the same cell.
        perspective1.setData(serie, group,((Integer)value).intValue());
        return true;
    } else if (property  == SETLEGENDORIENT) {
         perspective1.setLegendOrient(((Integer)value).intValue());
         return true;
    } else if (property  == SETLEGENDMARKERPOSITION) {
         perspective1.setLegendMarkerPosition(((Integer)value).intValue());
         return true;
    } else if (property == SETLEGENDX) {
        // Only one field of the legend rectangle changes, and the rest is read back from the
        // chart. For example, a legend at (10, 20, 100, 50) given SETLEGENDX 40 becomes (40, 20,
        // 100, 50). The next three branches do the same for y, width and height.
        int newX = ((Integer)value).intValue();
        int newY = perspective1.getLegendRect().y;
        int newWidth = perspective1.getLegendRect().width;
        int newHeight = perspective1.getLegendRect().height;
        perspective1.setLegendRect(new Rectangle(newX, newY, newWidth, newHeight), true);
        return true;
    } else if (property == SETLEGENDY) {
        int newX = perspective1.getLegendRect().x;
        int newY = ((Integer)value).intValue();
        int newWidth = perspective1.getLegendRect().width;
        int newHeight = perspective1.getLegendRect().height;
        perspective1.setLegendRect(new Rectangle(newX, newY, newWidth, newHeight), true);
        return true;

     } else if (property == SETLEGENDWIDTH) {
        int newX = perspective1.getLegendRect().x;
        int newY = perspective1.getLegendRect().y;
        int newWidth = ((Integer)value).intValue();
        int newHeight = perspective1.getLegendRect().height;
        perspective1.setLegendRect(new Rectangle(newX, newY, newWidth, newHeight), true);
        return true;
     } else if (property == SETLEGENDHEIGHT) {
        int newX = perspective1.getLegendRect().x;
        int newY = perspective1.getLegendRect().y;
        int newWidth = perspective1.getLegendRect().width;
        int newHeight = ((Integer)value).intValue();
        perspective1.setLegendRect(new Rectangle(newX, newY, newWidth, newHeight), true);
        return true;

     } else if (property == SETFRAMEX) {
        // The plot frame is moved or resized the same way, one field at a time, through the
        // rectangle of the chart's frame object.
        int newX = ((Integer)value).intValue();
        int newY = perspective1.getRect(perspective1.getFrame()).y;
        int newWidth = perspective1.getRect(perspective1.getFrame()).width;
        int newHeight = perspective1.getRect(perspective1.getFrame()).height;
        perspective1.setRect(perspective1.getFrame(),new Rectangle(newX, newY, newWidth, newHeight));
        return true;
    } else if (property == SETFRAMEY) {
        int newX = perspective1.getRect(perspective1.getFrame()).x;
        int newY = ((Integer)value).intValue();
        int newWidth = perspective1.getRect(perspective1.getFrame()).width;
        int newHeight = perspective1.getRect(perspective1.getFrame()).height;
        perspective1.setRect(perspective1.getFrame(),new Rectangle(newX, newY, newWidth, newHeight));
        return true;

     } else if (property == SETFRAMEWIDTH ) {
        int newX = perspective1.getRect(perspective1.getFrame()).x;
        int newY = perspective1.getRect(perspective1.getFrame()).y;
        int newWidth = ((Integer)value).intValue();
        int newHeight = perspective1.getRect(perspective1.getFrame()).height;
        perspective1.setRect(perspective1.getFrame(),new Rectangle(newX, newY, newWidth, newHeight));
        return true;
     } else if (property == SETFRAMEHEIGHT) {
        int newX = perspective1.getRect(perspective1.getFrame()).x;
        int newY = perspective1.getRect(perspective1.getFrame()).y;
        int newWidth = perspective1.getRect(perspective1.getFrame()).width;
        int newHeight = ((Integer)value).intValue();
        perspective1.setRect(perspective1.getFrame(),new Rectangle(newX, newY, newWidth, newHeight));
        return true;

     } else if ( property == SETAXISASSIGNMENT) {
         // Assigns the stored series, not a series carried in the value, to the axis given by the
         // Integer.
         perspective1.setAxisAssignment(serie, ((Integer)value).intValue());
         return true;
     } else if (property == SETPIESPERROW)
     {
        perspective1.setPiesPerRow(((Integer)value).intValue());
        return true;
     } else if (property == SETPIEFEELERTEXTDISPLAY)
     {
        perspective1.setPieFeelerTextDisplay(((Integer)value).intValue());
        return true;
     } else if (property == SET01LABELSTAGGER)
     {
        // Flag properties arrive as Strings, and only the exact text "TRUE" turns the option on,
        // so "true" or "Y" turns it off. A null value throws NullPointerException; the wrap and
        // autofit branches behave the same way.
        if (((String)value).equals("TRUE"))
         {
        perspective1.setO1LabelStagger(true);
         } else {
            perspective1.setO1LabelStagger(false);
         }
       return true;
     } else if (property == SETO1LABELWRAP)
     {
        if (((String)value).equals("TRUE"))
         {
        perspective1.setO1LabelWrap(true);
         } else {
            perspective1.setO1LabelWrap(false);
         }
       return true;
      } else if (property == SETO1LABELAUTOFIT)
     {
        if (((String)value).equals("TRUE"))
         {
        perspective1.setO1LabelAutofit(true);
         } else {
            perspective1.setO1LabelAutofit(false);
         }
       return true;
       }

    // Any ID not matched above is passed on to the VBean's own property handling, which decides
    // the return value.
    return super.setProperty(property, value);
}

}
