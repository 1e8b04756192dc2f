// Stand-in for the suite's flexfield value list.
package oracle.apps.fnd.flexj;

public class LOV {
}
