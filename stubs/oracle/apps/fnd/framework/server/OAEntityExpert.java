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

    private static final java.util.concurrent.atomic.AtomicLong LAST_TEMPORARY_KEY = new java.util.concurrent.atomic.AtomicLong();

    /**
     * A temporary key for a new row, until its API gives the real one: each primary key attribute
     * of the definition holds a new negative number.
     */
    public oracle.jbo.AttributeList getTemporaryKey() {
        java.util.LinkedHashMap<String, Object> key = new java.util.LinkedHashMap<>();
        for (oracle.jbo.server.AttributeDefImpl a : entityDef.getPrimaryKeyAttributes())
            key.put(a.getName(), new oracle.jbo.domain.Number(-LAST_TEMPORARY_KEY.incrementAndGet()));
        return new oracle.jbo.AttributeList() {
            public Object getAttribute(String name) { return key.get(name); }
            public Object getAttribute(int index) { return getAttributeValues()[index]; }
            public void setAttribute(String name, Object value) { key.put(name, value); }
            public void setAttribute(int index, Object value) { key.put(getAttributeNames()[index], value); }
            public int getAttributeCount() { return key.size(); }
            public int getAttributeIndexOf(String name) { return java.util.Arrays.asList(getAttributeNames()).indexOf(name); }
            public String[] getAttributeNames() { return key.keySet().toArray(new String[0]); }
            public Object[] getAttributeValues() { return key.values().toArray(); }
        };
    }
}
