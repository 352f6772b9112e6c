// Stand-in for com.google.android.gms.tasks.Tasks: completed tasks and tasks that wait for others.
package taskutil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import tasks.PendingTask;

public class TaskCombiner {
    public static PendingTask forResult(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }

    public static PendingTask forException(Exception error) {
        PendingTask task = new PendingTask();
        task.setException(error);
        return task;
    }

    /** Completes with the list of tasks once every one of them is complete, however it ended. */
    public static PendingTask whenAllComplete(PendingTask[] tasks) {
        List<PendingTask> all = Arrays.asList(tasks);
        PendingTask combined = new PendingTask();
        int[] left = {all.size()};
        if (all.isEmpty()) {
            combined.setResult(new ArrayList<>(all));
        }
        for (PendingTask task : all) {
            task.addCompleteListener(done -> {
                synchronized (left) {
                    if (--left[0] != 0) {
                        return;
                    }
                }
                combined.setResult(new ArrayList<>(all));
            });
        }
        return combined;
    }

    /** Succeeds once every task succeeded; fails with the first failure once all are complete. */
    public static PendingTask whenAll(Collection<PendingTask> tasks) {
        PendingTask combined = new PendingTask();
        whenAllComplete(tasks.toArray(new PendingTask[0])).addCompleteListener(done -> {
            for (PendingTask task : tasks) {
                if (!task.isSuccessful()) {
                    combined.setException(task.getException());
                    return;
                }
            }
            combined.setResult(null);
        });
        return combined;
    }
}
