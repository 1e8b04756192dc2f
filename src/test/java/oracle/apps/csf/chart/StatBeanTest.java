package oracle.apps.csf.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import oracle.apps.csf.ProgramRun;
import oracle.forms.engine.Main;

import org.junit.jupiter.api.Test;

/**
 * The desktop client (oracle.forms.engine.Main, on a display) hosts the chart bean, sends
 * it a title, two series with their colours and data for two groups, then repaint; the screenshot
 * shows one bar per value, as high as the value.
 */
class StatBeanTest {
    /** The height of the column of the given colour at x, counted up from the bottom row. */
    private static int barHeight(BufferedImage image, int x, int rgb) {
        int h = 0;
        for (int y = image.getHeight() - 1; y >= 0 && (image.getRGB(x, y) & 0xFFFFFF) == rgb; y--) h++;
        return h;
    }

    @Test
    void barsShowTheDataGiven() throws Exception {
        File png = File.createTempFile("statbean", ".png");
        ProgramRun run = ProgramRun.run(Main.class.getName(), StatBean.class.getName(), "setTitleString='Tasks per day'",
                                        "setSerie=0", "setSeriesFillColor=16711680", "setGroup=0", "setData=3",
                                        "setGroup=1", "setData=6", "setSerie=1", "setSeriesFillColor=255",
                                        "setGroup=0", "setData=4", "setGroup=1", "setData=1", "repaint=0",
                                        "screenshot=" + png);
        assertEquals(0, run.status, run.output);
        BufferedImage image = ImageIO.read(png);
        int w = image.getWidth();
        // groups side by side, the series within each group: red 3, blue 4 | red 6, blue 1
        int red0 = barHeight(image, w / 8, 0xFF0000), blue0 = barHeight(image, 3 * w / 8, 0x0000FF);
        int red1 = barHeight(image, 5 * w / 8, 0xFF0000), blue1 = barHeight(image, 7 * w / 8, 0x0000FF);
        assertTrue(red1 > 0 && blue1 > 0, run.output);
        assertEquals(3.0 / 6, (double) red0 / red1, 0.02);
        assertEquals(4.0 / 6, (double) blue0 / red1, 0.02);
        assertEquals(1.0 / 6, (double) blue1 / red1, 0.02);
        png.delete();
    }
}
