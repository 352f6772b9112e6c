/*
 * Keeps a PreferenceItem in step with shared preferences. When the changed key equals the item's
 * key, the item reads its value again from its preferences and applies it. Changes to other keys
 * are ignored.
 */
package app.update;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceItem item;

    public PreferenceChangeListener(PreferenceItem preferenceItem) {
        this.item = preferenceItem;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferenceItem preferenceItem = this.item;
        Intrinsics.checkNotNullParameter(preferenceItem, "this$0");
        String key = preferenceItem.key;
        if (Intrinsics.areEqual(str, key)) {
            preferenceItem.applyValue(preferenceItem.readValue(preferenceItem.preferences, key));
        }
    }
}
