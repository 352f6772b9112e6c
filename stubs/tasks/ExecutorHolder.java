// Stand-in for com.google.android.gms.tasks.TaskExecutors' direct executor: runs on the calling thread.
package tasks;

import concurrency.TaskExecutor;

public final class ExecutorHolder {
    public static final TaskExecutor DEFAULT = Runnable::run;
}
