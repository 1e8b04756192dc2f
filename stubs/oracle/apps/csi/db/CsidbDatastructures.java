// Stand-in for the installed-base API's records.
package oracle.apps.csi.db;

public class CsidbDatastructures {
    public static class IiRelationshipRec {
    }
    public static class RelationshipQueryRec {
    }
    public static class TransactionRec {
    }
}
