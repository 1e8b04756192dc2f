// Stand-in for the persistence layer's named component.
package oracle.jbo;

public interface ComponentObject {
    String getName();
}
