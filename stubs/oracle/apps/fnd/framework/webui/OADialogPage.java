// Stand-in for the web framework's dialog page: a message with buttons and their targets.
package oracle.apps.fnd.framework.webui;

import java.util.Hashtable;

import oracle.apps.fnd.framework.OAException;

public class OADialogPage {
    private final byte messageType;
    private final OAException description;
    private final OAException instruction;
    private final String okButtonUrl;
    private final String noButtonUrl;
    private String okButtonItemName;
    private String noButtonItemName;
    private String okButtonLabel;
    private String noButtonLabel;
    private Hashtable formParameters;

    public OADialogPage(byte messageType, OAException description, OAException instruction, String okButtonUrl,
                        String noButtonUrl) {
        this.messageType = messageType;
        this.description = description;
        this.instruction = instruction;
        this.okButtonUrl = okButtonUrl;
        this.noButtonUrl = noButtonUrl;
    }

    public OADialogPage(byte messageType) { this(messageType, null, null, null, null); }

    public void setOkButtonItemName(String name) { okButtonItemName = name; }

    public void setNoButtonItemName(String name) { noButtonItemName = name; }

    public void setOkButtonLabel(String label) { okButtonLabel = label; }

    public void setNoButtonLabel(String label) { noButtonLabel = label; }

    /**
     * These five setters have empty bodies in this stub, so the post, module-retention and
     * menu-reuse flags are dropped and never show in toString, whereas the framework's dialog page
     * keeps them for rendering and submitting.
     */
    public void setOkButtonToPost(boolean post) {}

    public void setNoButtonToPost(boolean post) {}

    public void setPostToCallingPage(boolean post) {}

    public void setRetainAMValue(boolean retain) {}

    public void setReuseMenu(boolean reuse) {}

    public void setFormParameters(Hashtable params) { formParameters = params; }

    private String headerNestedRegionRefName;

    /** The region shown in the dialog's header (its page definition path). */
    public void setHeaderNestedRegionRefName(String regionRef) { headerNestedRegionRefName = regionRef; }

    public String getHeaderNestedRegionRefName() { return headerNestedRegionRefName; }

    public Hashtable getFormParameters() { return formParameters; }

    public byte getMessageType() { return messageType; }

    public OAException getDescription() { return description; }

    public String toString() {
        return "Dialog[" + (description == null ? "" : description.getMessage())
            + (instruction == null ? "" : "; " + instruction.getMessage()) + "; ok=" + okButtonItemName + " "
            + (okButtonUrl == null ? "" : okButtonUrl) + "; no=" + noButtonItemName + " " + (noButtonUrl == null ? "" : noButtonUrl)
            + (formParameters == null ? "" : "; " + formParameters) + "]";
    }
}
