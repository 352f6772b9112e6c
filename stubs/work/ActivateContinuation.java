// Stand-in for Firebase Remote Config's activate() step, run once the fetched and the activated
// configs are loaded: fetched values that differ from the active ones become active (result true).
package work;

import java.util.Map;

import remoteconfig.RemoteSettings;
import tasks.PendingTask;
import tasks.TaskContinuation;
import taskutil.TaskCombiner;

public final class ActivateContinuation implements TaskContinuation {
    private final RemoteSettings settings;
    private final PendingTask fetched;
    private final PendingTask activated;

    public ActivateContinuation(RemoteSettings settings, PendingTask fetched, PendingTask activated, int kind) {
        this.settings = settings;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public PendingTask then(PendingTask loaded) {
        Map<String, String> fetchedValues = (Map<String, String>) fetched.getResult();
        if (fetchedValues == null || fetchedValues.equals(activated.getResult())) {
            return TaskCombiner.forResult(Boolean.FALSE);
        }
        settings.activatedConfigs.put(fetchedValues);
        return TaskCombiner.forResult(Boolean.TRUE);
    }
}
