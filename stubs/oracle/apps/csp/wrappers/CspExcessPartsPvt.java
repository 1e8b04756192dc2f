// Stand-in for the spares module's excess parts API wrapper.
package oracle.apps.csp.wrappers;

public class CspExcessPartsPvt {
}
