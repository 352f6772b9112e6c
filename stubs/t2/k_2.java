// Stand-in for the Material shape appearance model and its builder (compile-only; no job runs it).
package t2;

import android.content.Context;

public class k_2 {
    public static k_2 a(Context context, int styleResId, int overlayResId, a_2 cornerSize) {
        return null;
    }

    public k_2 a() {
        return this;
    }
}
