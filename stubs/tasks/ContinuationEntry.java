// Stand-in for the queued entry of Task.onSuccessTask: when the source succeeds, the continuation's
// task decides the outcome of the given task; a failed source fails it.
package tasks;

import java.util.concurrent.Executor;

public final class ContinuationEntry implements CompleteListener {
    private final Executor executor;
    private final SuccessContinuation continuation;
    private final PendingTask task;

    public ContinuationEntry(Executor executor, SuccessContinuation continuation, PendingTask task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void onComplete(PendingTask source) {
        executor.execute(() -> {
            if (!source.isSuccessful()) {
                task.setException(source.getException());
                return;
            }
            try {
                continuation.then(source.getResult()).addCompleteListener(task::copyFrom);
            } catch (Exception error) {
                task.setException(error);
            }
        });
    }
}
