// Stand-in for Play Core's com.google.android.play.core.review.ReviewInfo: the store's answer to a
// review request, which launchReviewFlow takes.
package review;

public final class ReviewInfo {
    public final String packageName;

    public ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
