// Stand-in for the third-party chart component: keeps the chart's data, labels and settings and
// paints the data as plain bars (series side by side within each group), with the title.
package ewttdg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Perspective extends Component {
    /** The plot frame, as getFrame() names it to getRect/setRect. */
    public static final Object FRAME = "frame";

    private final Map<String, Object> settings = new HashMap<>();
    private final TreeMap<Integer, TreeMap<Integer, Double>> data = new TreeMap<>(); // group -> serie -> value
    private final Map<Integer, String> groupLabels = new HashMap<>();
    private final Map<Integer, String> seriesLabels = new HashMap<>();
    private final Map<Integer, Color> seriesColors = new HashMap<>();
    private final Map<Integer, Integer> axisAssignments = new HashMap<>();
    private final Map<Object, Rectangle> rects = new HashMap<>();
    private Rectangle legendRect = new Rectangle();
    private String title = "";
    private double rangeMin = 0;
    private double rangeMax = 0;

    private void set(String name, Object value) { settings.put(name, value); }

    public Object getSetting(String name) { return settings.get(name); }

    public void setUseSampleData(boolean b) { set("UseSampleData", b); }
    public void setDepthRadius(int r) { set("DepthRadius", r); }
    public void setSelectionEnable(int s) { set("SelectionEnable", s); }
    public void setReshapeEnable(boolean b) { set("ReshapeEnable", b); }
    public void setSelectionEnableMove(boolean b) { set("SelectionEnableMove", b); }
    public void setFootnoteDisplay(boolean b) { set("FootnoteDisplay", b); }
    public void setSubtitleDisplay(boolean b) { set("SubtitleDisplay", b); }
    public void setColorMode(int m) { set("ColorMode", m); }
    public void setGraphType(int t) { set("GraphType", t); }
    public void setO1LabelRotate(int r) { set("O1LabelRotate", r); }
    public void setO1LabelStagger(boolean b) { set("O1LabelStagger", b); }
    public void setO1LabelWrap(boolean b) { set("O1LabelWrap", b); }
    public void setO1LabelAutofit(boolean b) { set("O1LabelAutofit", b); }
    public void setViewableGroups(int n) { set("ViewableGroups", n); }
    public void setLegendOrient(int o) { set("LegendOrient", o); }
    public void setLegendMarkerPosition(int p) { set("LegendMarkerPosition", p); }
    public void setPiesPerRow(int n) { set("PiesPerRow", n); }
    public void setPieFeelerTextDisplay(int d) { set("PieFeelerTextDisplay", d); }
    public void setY1ScaleMin(double v) { set("Y1ScaleMin", v); }
    public void setY1ScaleMax(double v) { set("Y1ScaleMax", v); }
    public void setY2ScaleMin(double v) { set("Y2ScaleMin", v); }
    public void setY2ScaleMax(double v) { set("Y2ScaleMax", v); }
    public void setY1ScaleMinAuto(boolean b) { set("Y1ScaleMinAuto", b); }
    public void setY1ScaleMaxAuto(boolean b) { set("Y1ScaleMaxAuto", b); }
    public void setY2ScaleMinAuto(boolean b) { set("Y2ScaleMinAuto", b); }
    public void setY2ScaleMaxAuto(boolean b) { set("Y2ScaleMaxAuto", b); }

    public void setTitleString(String t) { title = t; }
    public void setGroupLabel(int group, String label) { groupLabels.put(group, label); }
    public void setSeriesLabel(int serie, String label) { seriesLabels.put(serie, label); }
    public void setSeriesFillColor(int serie, Color c) { seriesColors.put(serie, c); }
    public void setAxisAssignment(int serie, int axis) { axisAssignments.put(serie, axis); }

    public void setData(int serie, int group, double value) {
        data.computeIfAbsent(group, g -> new TreeMap<>()).put(serie, value);
    }

    public Double getData(int serie, int group) {
        Map<Integer, Double> g = data.get(group);
        return g == null ? null : g.get(serie);
    }

    public void clearDataStorage() { data.clear(); }

    /** The value range becomes the smallest and largest value stored (and 0). */
    public void setDataRangeToExtent() {
        rangeMin = 0;
        rangeMax = 0;
        for (Map<Integer, Double> g : data.values())
            for (double v : g.values()) {
                rangeMin = Math.min(rangeMin, v);
                rangeMax = Math.max(rangeMax, v);
            }
    }

    public Rectangle getLegendRect() { return new Rectangle(legendRect); }

    public void setLegendRect(Rectangle r, boolean relative) { legendRect = new Rectangle(r); }

    public Object getFrame() { return FRAME; }

    public Rectangle getRect(Object part) { return new Rectangle(rects.getOrDefault(part, new Rectangle())); }

    public void setRect(Object part, Rectangle r) { rects.put(part, new Rectangle(r)); }

    public void paint(Graphics g) {
        int w = getWidth(), h = getHeight(), top = 20;
        g.setColor(Color.black);
        g.drawString(title == null ? "" : title, 4, 14);
        int groups = data.size();
        if (groups == 0 || rangeMax <= rangeMin) return;
        int gw = w / groups, gi = 0;
        for (Map.Entry<Integer, TreeMap<Integer, Double>> e : data.entrySet()) {
            int n = e.getValue().size(), si = 0;
            for (Map.Entry<Integer, Double> s : e.getValue().entrySet()) {
                int bh = (int) ((h - top) * (s.getValue() - rangeMin) / (rangeMax - rangeMin));
                g.setColor(seriesColors.getOrDefault(s.getKey(), Color.blue));
                g.fillRect(gi * gw + si * gw / n, h - bh, Math.max(1, gw / n - 2), bh);
                si++;
            }
            gi++;
        }
    }
}
