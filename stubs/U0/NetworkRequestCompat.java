// Stand-in for androidx.work.impl.utils.NetworkRequestCompat under an obfuscated package.
package U0;

public final class NetworkRequestCompat extends network.NetworkCondition {
    public NetworkRequestCompat(Object request) {
        super(request);
    }
}
