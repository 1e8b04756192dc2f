// Stand-in for the knowledge base's SetAuditPvt bean.
package oracle.apps.cs.knowledge.bean;

public class SetAuditPvt {
}
