// Stand-in for the suite's flexfield listener.
package oracle.apps.fnd.flexj;

public interface FlexListener {
}
