package B0;

import com.rennolix.informer._Application;

import tasks.SuccessListener;

/**
 * After a Remote Config fetch: when new values were activated, "is_fetched_rc" asks the main screen
 * to recreate itself at its next start.
 */
public final class TaskSuccessListener implements SuccessListener {
    public TaskSuccessListener(int kind) {
    }

    @Override
    public void onSuccess(Object activated) {
        if (Boolean.TRUE.equals(activated)) {
            _Application.preferences.edit().putBoolean("is_fetched_rc", true).apply();
        }
    }
}
