// Stand-in for the desktop client's desktop: the container of the form's windows, front to back.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;

public class Desktop extends LWContainer {
    public Enumeration getWindows() {
        Vector<LWWindow> windows = new Vector<>();
        for (Component c : getComponents())
            if (c instanceof LWWindow) windows.add((LWWindow) c);
        return windows.elements();
    }
}
