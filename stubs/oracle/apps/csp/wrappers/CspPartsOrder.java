// Stand-in for the spares module's parts order API wrapper.
package oracle.apps.csp.wrappers;

public class CspPartsOrder {
}
