// Stand-in for androidx.preference.PreferenceManager's default preferences name under an invented name.
package express;

import android.content.Context;

public final class PreferenceNames {
    public static String getDefaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
