// Stand-in for androidx.work.ListenableWorker.Result.Success under an invented name.
package work;

import androidx.work.ListenableWorker;

public final class SuccessResult extends WorkResult {
    @Override
    public ListenableWorker.Result toResult() {
        return ListenableWorker.Result.success();
    }
}
