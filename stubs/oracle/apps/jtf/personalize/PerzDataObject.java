// Stand-in for the suite's personalization data object: a named, typed list of attributes under a profile.
package oracle.apps.jtf.personalize;

import java.math.BigDecimal;

/**
 * Holds the profile, application id, name, type and attribute array, and sets and reads them with
 * no checks.
 */
public class PerzDataObject {
    private Profile profile;
    private BigDecimal applicationId;
    private String perzDataName;
    private String perzDataType;
    private PerzDataAttribute[] dataAttributes;

    public Profile getProfile() { return profile; }

    public void setProfile(Profile profile) { this.profile = profile; }

    public BigDecimal getApplicationId() { return applicationId; }

    public void setApplicationId(BigDecimal applicationId) { this.applicationId = applicationId; }

    public String getPerzDataName() { return perzDataName; }

    public void setPerzDataName(String perzDataName) { this.perzDataName = perzDataName; }

    public String getPerzDataType() { return perzDataType; }

    public void setPerzDataType(String perzDataType) { this.perzDataType = perzDataType; }

    public PerzDataAttribute[] getDataAttributes() { return dataAttributes; }

    public void setDataAttributes(PerzDataAttribute[] dataAttributes) { this.dataAttributes = dataAttributes; }
}
