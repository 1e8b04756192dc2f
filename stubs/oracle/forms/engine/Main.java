// Stand-in for the desktop client's applet: holds the desktop with the form's windows and, for forms
// that have one, the window menu.
package oracle.forms.engine;

import java.awt.Panel;

import oracle.ewt.lwAWT.lwWindow.Desktop;

public class Main extends Panel {
    private final Desktop desktop = new Desktop();
    private Object windowMenu;

    public Desktop getDesktop() { return desktop; }

    public Object getWindowMenu() { return windowMenu; }

    public void setWindowMenu(Object windowMenu) { this.windowMenu = windowMenu; }
}
