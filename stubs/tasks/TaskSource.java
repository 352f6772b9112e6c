// Stand-in for com.google.android.gms.tasks.TaskCompletionSource.
package tasks;

public final class TaskSource {
    /**
     * A public field here, not getTask().
     */
    public final PendingTask task = new PendingTask();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
