// Stand-in for Google Play services' com.google.android.gms.tasks.Task (and its implementation):
// a result or an exception set once, and listeners run on their executors when it completes.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listeners are copied and cleared under the lock and then run outside it, so a listener added
 * after completion runs at once on the adding thread.
 */
public class PendingTask {
    public final List<CompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns the field even before completion or after a failure, where the Play services
     * getResult throws in both cases.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * A second completion overwrites the first here, where the Play services TaskCompletionSource
     * throws.
     */
    public void setResult(Object value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        notifyIfComplete();
    }

    public void setException(Exception error) {
        synchronized (this) {
            complete = true;
            exception = error;
        }
        notifyIfComplete();
    }

    /** Runs and drops every queued listener once the task is complete. */
    public void notifyIfComplete() {
        List<CompleteListener> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListener listener : ready) {
            listener.onComplete(this);
        }
    }

    public PendingTask addCompleteListener(CompleteListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        notifyIfComplete();
        return this;
    }

    public PendingTask addSuccessListener(Executor executor, SuccessListener listener) {
        return addCompleteListener(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
    }

    public PendingTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        return addSuccessListener(executor, listener);
    }

    public PendingTask addFailureListener(Executor executor, FailureListener listener) {
        return addCompleteListener(task -> {
            if (!task.isSuccessful()) {
                executor.execute(() -> listener.onFailure(task.getException()));
            }
        });
    }

    public PendingTask addOnFailureListener(Executor executor, FailureListener listener) {
        return addFailureListener(executor, listener);
    }

    /** The task that the continuation returns once this one completes. */
    public PendingTask continueWithTask(Executor executor, TaskContinuation continuation) {
        PendingTask next = new PendingTask();
        addCompleteListener(task -> executor.execute(() -> {
            try {
                continuation.then(task).addCompleteListener(next::copyFrom);
            } catch (Exception error) {
                next.setException(error);
            }
        }));
        return next;
    }

    void copyFrom(PendingTask source) {
        if (source.isSuccessful()) {
            setResult(source.getResult());
        } else {
            setException(source.getException());
        }
    }
}
