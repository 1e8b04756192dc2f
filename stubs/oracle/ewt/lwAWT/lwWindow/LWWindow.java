// Stand-in for the desktop client's lightweight window: a titled container on the desktop.
package oracle.ewt.lwAWT.lwWindow;

import oracle.ewt.lwAWT.LWContainer;

public class LWWindow extends LWContainer {
    private String title;

    public LWWindow(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }
}
