// Stand-in for the suite's profile setter: saves user-level values through the profile store.
package oracle.apps.fnd.profiles;

import oracle.apps.fnd.common.AppsContext;

public class Profiles {
    private final AppsContext context;

    public Profiles(AppsContext context) { this.context = context; }

    /** Saves the value at user level for the user; false when no such profile option exists. */
    public boolean setUserLevelProfile(String name, String value, long userId) {
        return context.getProfileStore().saveSpecificProfile(name, value, "USER", String.valueOf(userId), null);
    }
}
