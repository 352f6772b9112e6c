// Stand-in for androidx.work.impl.utils.NetworkRequestCompat (the network request of a constraint).
package compat;

public class RequestWrapper {
    public static final Object shared = null;
    public final Object request;

    public RequestWrapper(Object request) {
        this.request = request;
    }
}
