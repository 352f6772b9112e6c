// Stand-in for Play Core's in-app review service client (requestInAppReview goes to the store
// stand-in; see appupdate.UpdateService's control point).
package review;

import android.content.Context;

import playcore.PlayLogger;
import reviewservice.ReviewConnector;

public final class ReviewClient {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final String packageName;
    /** Null would mean "no Play Store" (the request then fails with review error -1). */
    public final ReviewConnector connector;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.connector = new ReviewConnector();
    }
}
