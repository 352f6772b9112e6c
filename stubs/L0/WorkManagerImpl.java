// Stand-in for androidx.work.WorkManager under an obfuscated package (e = enqueueUniqueWork).
package L0;

import android.content.Context;

import work.OneTimeRequest;

public final class WorkManagerImpl extends core.WorkManagerAccess {
    private WorkManagerImpl(Context context) {
        super(context);
    }

    /**
     * Builds a new instance on each call, unlike WorkManager.getInstance, which returns one shared
     * instance.
     */
    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(context);
    }

    public void e(String name, int policy, OneTimeRequest work) {
        enqueueUniqueWork(name, policy, work);
    }
}
