// Stand-in for Play Core's install-state listener registry: the listeners told about install-state
// changes, which here come from UpdateService's control point (markDownloaded) on the main looper.
package appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import playcore.PlayLogger;

public final class ListenerRegistry {
    public final PlayLogger logger = new PlayLogger("AppUpdateListenerRegistry");
    public final Set<InstallStateListener> listeners = new HashSet<>();
    public final Context context;
    private boolean receiving;

    public ListenerRegistry(Context context) {
        this.context = context;
        UpdateService.track(this);
    }

    /** Receives state changes while there are listeners (the library registers a broadcast receiver). */
    public synchronized void refresh() {
        boolean wanted = !listeners.isEmpty();
        if (wanted != receiving) {
            receiving = wanted;
            logger.debug(wanted ? "Start listening for state changes" : "Stop listening for state changes");
        }
    }

    public synchronized void remove(InstallStateListener listener) {
        logger.debug("unregisterListener");
        listeners.remove(listener);
        refresh();
    }

    public synchronized void clear() {
        listeners.clear();
        refresh();
    }

    /** Tells every listener registered now about the state, on the main thread. */
    public void notifyListeners(UpdateInfo state) {
        List<InstallStateListener> targets;
        synchronized (this) {
            if (!receiving) {
                return;
            }
            targets = new ArrayList<>(listeners);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InstallStateListener listener : targets) {
                listener.onStateUpdate(state);
            }
        });
    }
}
