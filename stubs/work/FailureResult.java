// Stand-in for androidx.work.ListenableWorker.Result.Failure under an invented name.
package work;

import androidx.work.ListenableWorker;

public class FailureResult extends WorkResult {
    @Override
    public ListenableWorker.Result toResult() {
        return ListenableWorker.Result.failure();
    }
}
