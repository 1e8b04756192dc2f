// Stand-in for the suite's parameter list: name/value pairs read once, in order.
package oracle.apps.fnd.util;

import java.util.ArrayList;
import java.util.List;

public class ParameterList {
    private final List<NameValueType> parameters = new ArrayList<>();
    private int next = 0;

    public void addParameter(String name, Object value) { parameters.add(new NameValueType(name, value)); }

    public boolean hasMoreElements() { return next < parameters.size(); }

    public NameValueType nextParameter() { return hasMoreElements() ? parameters.get(next++) : null; }
}
