// Stand-in for the suite's responsibility record (FND_RESPONSIBILITY).
package oracle.apps.fnd.functionSecurity;

public class Resp {
    private final String respKey;

    public Resp(String respKey) { this.respKey = respKey; }

    public String getRespKey() { return respKey; }
}
