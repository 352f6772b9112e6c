// Stand-in for a library executor wrapper (compile-only; no job runs it).
package concurrent;

import java.util.concurrent.Executor;

public class TaskExecutor {
    public TaskExecutor(int kind, Executor executor) {
    }
}
