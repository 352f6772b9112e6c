// Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateManager: the calls go to
// UpdateService, a store stand-in (see its control point).
package appupdate;

import android.content.Context;

import androidx.activity.result.IntentSenderRequest;

import activityresult.ResultLauncher;

public class UpdateManager {
    public final Context context;
    public final UpdateService service;
    public final ListenerRegistry registry;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
        this.registry = new ListenerRegistry(context);
    }

    /**
     * startUpdateFlowForResult: launches the info's flow of the options' type through the launcher;
     * false (and nothing launched) when the info does not allow that type.
     */
    public static boolean startUpdateFlow(UpdateInfo info, ResultLauncher launcher, UpdateOptions options) {
        if (info == null || launcher == null || options == null || !info.isUpdateTypeAllowed(options.appUpdateType)) {
            return false;
        }
        launcher.launch(new IntentSenderRequest.Builder(info.flowIntent(options.appUpdateType)).build());
        UpdateService.flowStarted(options.appUpdateType);
        return true;
    }

    public void unregisterListener(InstallStateListener listener) {
        registry.remove(listener);
    }
}
