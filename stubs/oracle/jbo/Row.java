// Stand-in for the persistence layer's row.
package oracle.jbo;

public interface Row extends AttributeList {
    int REFRESH_WITH_DB_FORGET_CHANGES = 2;
    int REFRESH_UNDO_CHANGES = 16;
    int REFRESH_REMOVE_NEW_ROWS = 64;
    int REFRESH_FORGET_NEW_ROWS = 128;
    /** The state values the project's code compares with (1 unmodified, 2 modified). */
    byte STATUS_NEW = 0;
    byte STATUS_INITIALIZED = -1;
    byte STATUS_UNMODIFIED = 1;
    byte STATUS_MODIFIED = 2;
    byte STATUS_DELETED = 3;
    byte STATUS_DEAD = 4;

    Key getKey();

    void remove();

    void refresh(int mode);

    void validate();

    void lock();

    void setNewRowState(byte state);

    /** Takes a view row out of its row set without removing its entities. */
    default void removeAndRetain() { throw new UnsupportedOperationException("removeAndRetain is for view rows"); }
}
