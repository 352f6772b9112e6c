// Stand-in for Material's SnackbarManager under an invented name: the current and next record. Showing
// hands the record's snackbar to the real Snackbar.show(), whose own manager does the queueing and
// timeouts on screen.
package snackbar;

import android.os.Handler;
import android.os.Looper;

import snackbarview.SnackbarCallback;
import snackbarview.SnackbarRecord;

public final class SnackbarQueue {
    private static SnackbarQueue instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord current;
    public SnackbarRecord next;

    public static synchronized SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return current != null && callback != null && current.callbackRef.get() == callback;
    }

    /** The record's (new) duration goes to its snackbar, which restarts its timeout. */
    public void scheduleTimeout(SnackbarRecord record) {
        SnackbarCallback callback = record.callbackRef.get();
        if (callback != null) {
            callback.show(record.duration);
        }
    }

    /**
     * Dismisses the record's snackbar. Returns false, so the caller shows the next one at once: the
     * real snackbar manager waits for the dismissal before putting it on screen.
     */
    public boolean cancelRecord(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callbackRef.get();
        handler.removeCallbacksAndMessages(record);
        if (callback != null) {
            callback.dismiss(event);
        }
        return false;
    }

    public void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        SnackbarCallback callback = current.callbackRef.get();
        if (callback == null) {
            current = null;
            return;
        }
        callback.show(current.duration);
    }
}
