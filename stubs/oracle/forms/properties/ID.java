// Stand-in for the desktop client's property id: one shared instance per registered name.
package oracle.forms.properties;

import java.util.concurrent.ConcurrentHashMap;

public final class ID {
    private static final ConcurrentHashMap<String, ID> IDS = new ConcurrentHashMap<>();
    private final String name;

    private ID(String name) { this.name = name; }

    public static ID registerProperty(String name) { return IDS.computeIfAbsent(name, ID::new); }

    public String getName() { return name; }

    public String toString() { return name; }
}
