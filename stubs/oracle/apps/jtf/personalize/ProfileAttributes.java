// Stand-in for the suite's personalization profile attribute: a name, a type and a value.
package oracle.apps.jtf.personalize;

public class ProfileAttributes {
    public String profileAttribute;
    public String attributeType;
    public String attributeValue;
}
