// Stand-in for the Play task library's main-thread executor.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutorHolder {
    public static final Executor executor = V1.TaskExecutors.MAIN_THREAD;
}
