// Stand-in for Play Core's review error-code tables (com.google.android.play.core.review.model.ReviewErrorCode):
// a description and the documentation anchor for each code.
package reviewerrors;

import java.util.HashMap;

public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> descriptions = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        descriptions.put(-1, "The Play Store app is not installed or is not an official version.");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
        descriptions.put(-100, "Internal error; try again later.");
        anchors.put(-100, "INTERNAL_ERROR");
    }
}
