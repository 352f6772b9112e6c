// Stand-in for the Material view size helper (compile-only; no job runs it).
package ui;

import android.content.Context;

public final class ViewMetrics {
    public static float dpToPx(Context context, int dp) {
        return 0f;
    }
}
