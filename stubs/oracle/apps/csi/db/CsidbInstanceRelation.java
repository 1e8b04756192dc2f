// Stand-in for the installed-base relationship API wrapper.
package oracle.apps.csi.db;

public class CsidbInstanceRelation {
}
