// Stand-in for com.google.android.gms.tasks.Continuation returning a task.
package tasks;

public interface TaskContinuation {
    PendingTask then(PendingTask task) throws Exception;
}
