package L0;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.update.InAppUpdateManager;

/**
 * Result of the in-app update flow. Accepted: nothing more to do on resume (a flexible download
 * reports through the install-state listener). Cancelled or failed: the update info is dropped, so
 * the next resume asks the store again and offers the update again.
 */
public final class ResultRegistry implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final InAppUpdateManager manager;

    public ResultRegistry(int kind, InAppUpdateManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        InAppUpdateManager manager = this.manager;
        manager.state = 0;
        if (result.getResultCode() != Activity.RESULT_OK) {
            manager.appUpdateInfo = null;
        }
    }
}
