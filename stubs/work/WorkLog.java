// Stand-in for androidx.work.Logger under an invented name.
package work;

import android.util.Log;

public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog instance() {
        return INSTANCE;
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
