// Stand-in part of the web framework: ends the request at forwardImmediately or a dialog page;
// the page runner takes it as the end of the request.
package oracle.apps.fnd.framework.webui;

public class OAForwardException extends RuntimeException {
    public OAForwardException(String target) { super(target); }
}
