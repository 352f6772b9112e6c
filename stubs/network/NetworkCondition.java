// Stand-in for androidx.work.impl.utils.NetworkRequestCompat under a second invented name.
package network;

public class NetworkCondition extends compat.RequestWrapper {
    public NetworkCondition(Object request) {
        super(request);
    }
}
