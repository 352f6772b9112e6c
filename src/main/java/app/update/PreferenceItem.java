/*
 * Backs a LiveData with one SharedPreferences key; each subclass supplies readValue, which decides
 * the value's type and its default.
 */
package app.update;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * LiveData of one preference: while observed it holds the stored value and follows its changes.
 */
public abstract class PreferenceItem extends LiveData<Object> {
    public final SharedPreferences preferences;
    public final String key;
    private final PreferenceChangeListener listener = new PreferenceChangeListener(this);

    protected PreferenceItem(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public abstract Object readValue(SharedPreferences preferences, String key);

    public final void applyValue(Object value) {
        // LiveData.setValue must be called on the main thread.
        setValue(value);
    }

    @Override
    protected void onActive() {
        // Reading before registering gives a new observer the current value even if the key never
        // changes afterwards.
        applyValue(readValue(preferences, key));
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        // Unregistering when no observer is active stops change callbacks until the next onActive,
        // which reads the value afresh.
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
