// Stand-in for the spares module's ship-to location row.
package oracle.apps.csp.setup.server;

public class CspHzLocationsVORowImpl {
}
