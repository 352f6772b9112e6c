// Stand-in for Play Core's com.google.android.play.core.review.ReviewManager implementation: the
// client plus the main-thread handler; launchReviewFlow shows nothing and succeeds (the store
// stand-in counts it, see appupdate.UpdateService.reviewFlowsLaunched()).
package reviewmanager;

import android.app.Activity;
import android.os.Handler;

import appupdate.UpdateService;
import review.ReviewClient;
import review.ReviewInfo;
import tasks.PendingTask;
import taskutil.TaskHelpers;

public final class ReviewManagerHolder {
    public Handler handler;
    public ReviewClient manager;

    public PendingTask launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        ReviewClient.logger.info("launchReviewFlow (%s)", reviewInfo.packageName);
        UpdateService.reviewFlowLaunched();
        return TaskHelpers.forResult(null);
    }
}
