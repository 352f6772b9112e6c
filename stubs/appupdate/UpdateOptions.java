// Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateOptions (type 0 flexible, 1 immediate).
package appupdate;

public final class UpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public UpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
