// Stand-in for the persistence layer's entity interface: the entity states (those of a row).
package oracle.jbo;

public interface Entity extends Row {
}
