// Stand-in for the desktop client's lightweight container: an AWT container that can paint at once.
package oracle.ewt.lwAWT;

import java.awt.Container;
import java.awt.Graphics;

public class LWContainer extends Container {
    /** Paints now, when the container is showing, instead of waiting for the next repaint. */
    public void paintImmediate() {
        Graphics g = getGraphics();
        if (g == null) return;
        try {
            paint(g);
        } finally {
            g.dispose();
        }
    }
}
