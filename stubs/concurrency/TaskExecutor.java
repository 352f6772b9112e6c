// Stand-in for java.util.concurrent.Executor as the task code types it.
package concurrency;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
