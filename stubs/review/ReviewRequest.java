// Stand-in for Play Core's requestInAppReview remote call: the store answers with a ReviewInfo.
package review;

import tasks.TaskSource;

public final class ReviewRequest implements Runnable {
    private final ReviewClient client;
    private final TaskSource source;

    public ReviewRequest(ReviewClient client, TaskSource source, TaskSource result) {
        this.client = client;
        this.source = result;
    }

    @Override
    public void run() {
        source.setResult(new ReviewInfo(client.packageName));
    }
}
