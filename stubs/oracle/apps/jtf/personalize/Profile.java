// Stand-in for the suite's personalization profile: the name that the data is kept under.
package oracle.apps.jtf.personalize;

import java.math.BigDecimal;

public class Profile {
    private final BigDecimal profileId;
    private final String profileName;

    public Profile(BigDecimal profileId, String profileName, String profileType, String description,
                   ProfileAttributes[] attributes) {
        this.profileId = profileId;
        this.profileName = profileName;
    }

    public String getProfileName() { return profileName; }
}
