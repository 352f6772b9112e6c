package results;

import app.update.ReviewPromptObserver;
import review.ReviewInfo;
import reviewmanager.ReviewManagerHolder;
import tasks.CompleteListener;
import tasks.PendingTask;

/**
 * Completion listener of the review request: when the request succeeded, launches the review flow
 * on the observer's activity; a failed request is dropped.
 */
public final class ReviewFlowListener implements CompleteListener {
    public final ReviewManagerHolder manager;
    public final int kind;
    public final ReviewPromptObserver observer;

    public ReviewFlowListener(ReviewManagerHolder manager, int kind, ReviewPromptObserver observer) {
        this.manager = manager;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            this.manager.launchReviewFlow(this.observer.context, (ReviewInfo) task.getResult());
        }
    }
}
