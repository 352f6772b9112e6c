// Stand-in for androidx.work.WorkManager under an invented name; the existing-work policy comes as its
// enum ordinal + 1 (1 = REPLACE, 2 = KEEP).
package core;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import work.OneTimeRequest;

public class WorkManagerAccess {
    public final WorkManager manager;

    protected WorkManagerAccess(Context context) {
        this.manager = WorkManager.getInstance(context);
    }

    public static WorkManagerAccess getInstance(Context context) {
        return new WorkManagerAccess(context);
    }

    public void enqueueUniqueWork(String name, int policy, OneTimeRequest work) {
        manager.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy - 1], work.request);
    }
}
