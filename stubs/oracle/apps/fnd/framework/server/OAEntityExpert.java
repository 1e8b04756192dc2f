// Stand-in for the web framework's entity expert: the helper class an entity definition names
// (ExpertClass), one per transaction, with the definition's validation module (ValidationAM).
package oracle.apps.fnd.framework.server;

import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.jbo.ApplicationModule;

public class OAEntityExpert {
    private OADBTransaction transaction;
    private OAEntityDefImpl entityDef;

    void init(OADBTransaction txn, OAEntityDefImpl def) {
        this.transaction = txn;
        this.entityDef = def;
    }

    public OADBTransaction getOADBTransaction() { return transaction; }

    /** The definition's validation module, nested in the root module under its short name, created on first use. */
    public OAApplicationModule getValidationApplicationModule() {
        String def = entityDef.getValidationAMName();
        if (def == null) return null;
        String name = def.substring(def.lastIndexOf('.') + 1);
        ApplicationModule root = transaction.getRootApplicationModule();
        ApplicationModule am = root.findApplicationModule(name);
        if (am == null) am = root.createApplicationModule(name, def);
        return (OAApplicationModule) am;
    }
}
