// Stand-in for androidx.work.WorkManager under a second invented name.
package workimpl;

import android.content.Context;

public final class WorkScheduler extends core.WorkManagerAccess {
    private WorkScheduler(Context context) {
        super(context);
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(context);
    }
}
