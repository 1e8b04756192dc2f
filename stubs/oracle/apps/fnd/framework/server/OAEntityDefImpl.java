// Stand-in for the web framework's entity definition.
package oracle.apps.fnd.framework.server;

import org.w3c.dom.Element;

import oracle.jbo.server.DefLoader;
import oracle.jbo.server.EntityDefImpl;

public class OAEntityDefImpl extends EntityDefImpl {
    /** The entity's expert class and validation module definition (attributes ExpertClass, ValidationAM). */
    private String expertClass;
    private String validationAMName;

    protected void init(String fullName, Element e) {
        super.init(fullName, e);
        expertClass = DefLoader.attr(e, "ExpertClass");
        validationAMName = DefLoader.attr(e, "ValidationAM");
    }

    public String getExpertClass() { return expertClass; }

    public String getValidationAMName() { return validationAMName; }
}
