// Stand-in for androidx.work.ListenableWorker.Result under an invented name: a marker for the real result.
package work;

import androidx.work.ListenableWorker;

public abstract class WorkResult {
    public abstract ListenableWorker.Result toResult();
}
