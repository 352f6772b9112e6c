// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), whose
// host (Google Play services) these machines lack. Values live here: "server" values a run or a test
// publishes, the fetched set and the activated set. Unset keys read as static defaults (source 0).
package remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import tasks.PendingTask;
import taskutil.TaskCombiner;
import work.ActivateContinuation;

public final class RemoteSettings {
    private static RemoteSettings instance;

    /** What the Remote Config backend would serve; set by the caller that plays the backend. */
    public static final Map<String, String> serverValues = new HashMap<>();

    /** Set by a caller that plays an unreachable backend: fetches fail with it. */
    public static Exception fetchFailure;

    public final ConfigCache fetchedConfigs = new ConfigCache();
    public final ConfigCache activatedConfigs = new ConfigCache();
    public final Executor executor = Runnable::run;

    public static synchronized RemoteSettings getInstance() {
        if (instance == null) {
            instance = new RemoteSettings();
        }
        return instance;
    }

    /** Copies the backend's values into the fetched set. */
    public PendingTask fetch() {
        if (fetchFailure != null) {
            return TaskCombiner.forException(fetchFailure);
        }
        synchronized (serverValues) {
            fetchedConfigs.put(new HashMap<>(serverValues));
        }
        return TaskCombiner.forResult(null);
    }

    /** Makes the fetched values active; the task's result tells whether anything changed. */
    public PendingTask activate() {
        PendingTask fetched = fetchedConfigs.get();
        PendingTask activated = activatedConfigs.get();
        return TaskCombiner.whenAllComplete(new PendingTask[]{fetched, activated})
                .continueWithTask(executor, new ActivateContinuation(this, fetched, activated, 7));
    }

    /** fetchAndActivate: a failed fetch fails it. */
    public PendingTask a() {
        return fetch().continueWithTask(executor, task -> task.isSuccessful() ? activate() : task);
    }

    public RemoteValue getValue(String key) {
        Object values = activatedConfigs.get().getResult();
        String value = values == null ? null : ((Map<String, String>) values).get(key);
        return value == null ? new RemoteValue("", 0) : new RemoteValue(value, 2);
    }

    /** Stand-in for the config cache client: a task holding the stored values (null when none). */
    public static final class ConfigCache {
        private Map<String, String> values;

        public synchronized PendingTask get() {
            return TaskCombiner.forResult(values);
        }

        public synchronized void put(Map<String, String> newValues) {
            values = newValues;
        }
    }
}
