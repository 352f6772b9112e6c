// Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateInfo: what the store says
// about this app's update (availability, install status, priority) and the flows it allows.
package appupdate;

import android.app.PendingIntent;

public final class UpdateInfo {
    /** UpdateAvailability: 0 unknown, 1 not available, 2 available, 3 developer-triggered update in progress. */
    public final int updateAvailability;
    /** InstallStatus: 0 unknown, 1 pending, 2 downloading, 3 installing, 4 installed, 5 failed, 6 canceled, 11 downloaded. */
    public final int installStatus;
    public final int updatePriority;
    public final String packageName;
    /** The flow each update type (0 flexible, 1 immediate) would start; null when that type is not allowed. */
    public final PendingIntent flexibleIntent;
    public final PendingIntent immediateIntent;

    public UpdateInfo(String packageName, int updateAvailability, int installStatus, int updatePriority,
            PendingIntent flexibleIntent, PendingIntent immediateIntent) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.updatePriority = updatePriority;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
    }

    public PendingIntent flowIntent(int appUpdateType) {
        return appUpdateType == 1 ? immediateIntent : appUpdateType == 0 ? flexibleIntent : null;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return flowIntent(appUpdateType) != null;
    }
}
