// Stand-in for Play Core's service connection: the store "service" runs the calls posted to its
// handler on the main looper (there is no Play Store to bind to).
package playcore;

import android.os.Handler;
import android.os.Looper;

public class ServiceConnector {
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
