// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue: source 0 is the static
// default (false, ""), 2 a value from the backend.
package remoteconfig;

public final class RemoteValue {
    public final int source;
    private final String value;

    public RemoteValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        return value.equalsIgnoreCase("true") || value.equals("1");
    }
}
