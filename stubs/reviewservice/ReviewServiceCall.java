// Stand-in for Play Core's wrapper that runs a review call on the service connection, failing the
// task if the call throws.
package reviewservice;

import tasks.TaskSource;

public final class ReviewServiceCall implements Runnable {
    private final ReviewConnector connector;
    private final TaskSource source;
    private final Runnable call;

    public ReviewServiceCall(ReviewConnector connector, TaskSource source, TaskSource result, Runnable call) {
        this.connector = connector;
        this.source = result;
        this.call = call;
    }

    @Override
    public void run() {
        try {
            call.run();
        } catch (RuntimeException e) {
            if (!source.task.isComplete()) {
                source.setException(e);
            }
        }
    }
}
