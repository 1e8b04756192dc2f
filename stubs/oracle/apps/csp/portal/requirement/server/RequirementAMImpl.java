// Stand-in for the spares module's requirement application module.
package oracle.apps.csp.portal.requirement.server;

public class RequirementAMImpl {
}
