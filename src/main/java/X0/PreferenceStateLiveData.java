package X0;

import android.content.SharedPreferences;

import app.update.PreferenceItem;

/**
 * Whether a new express message waits unread ("isNewExpress"): set by a push message, cleared by a sync.
 */
public final class PreferenceStateLiveData extends PreferenceItem {
    public PreferenceStateLiveData(SharedPreferences preferences) {
        super(preferences, "isNewExpress");
    }

    @Override
    public Object readValue(SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, false);
    }
}
