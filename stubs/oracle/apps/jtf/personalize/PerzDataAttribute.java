// Stand-in for the suite's personalization data attribute: a name, a type and a value.
package oracle.apps.jtf.personalize;

public class PerzDataAttribute {
    public String dataAttributeName;
    public String dataAttributeType;
    public String dataAttributeValue;
}
