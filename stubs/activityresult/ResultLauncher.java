// Stand-in for androidx.activity.result.ActivityResultLauncher<IntentSenderRequest> under an invented
// name: wraps the launcher that registerForActivityResult returned and hands every call on to it.
package activityresult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class ResultLauncher extends ActivityResultLauncher<IntentSenderRequest> {
    public final ActivityResultLauncher<IntentSenderRequest> launcher;

    public ResultLauncher(ActivityResultLauncher<IntentSenderRequest> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(IntentSenderRequest input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<IntentSenderRequest, ?> getContract() {
        return launcher.getContract();
    }
}
