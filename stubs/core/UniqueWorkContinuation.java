// Stand-in for androidx.work's unique work continuation of one periodic request (policy as enum
// ordinal + 1: 2 = KEEP).
package core;

import androidx.work.ExistingPeriodicWorkPolicy;

import java.util.List;

import work.PeriodicRequest;

/**
 * Enqueues only the first request of the list as unique periodic work; any later entries are
 * ignored.
 */
public final class UniqueWorkContinuation {
    private final WorkManagerAccess workManager;
    private final String name;
    private final int policy;
    private final List<PeriodicRequest> work;

    public UniqueWorkContinuation(WorkManagerAccess workManager, String name, int policy, List work) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.work = work;
    }

    public void enqueue() {
        workManager.manager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.values()[policy - 1],
                work.get(0).request);
    }
}
