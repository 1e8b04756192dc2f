// Stand-in for the persistence layer's view link: master and detail view objects.
package oracle.jbo;

public interface ViewLink {
    String getName();

    ViewObject getSource();

    ViewObject getDestination();

    void remove();
}
