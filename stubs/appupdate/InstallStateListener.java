// Stand-in for Play Core's com.google.android.play.core.install.InstallStateUpdatedListener; the
// install state arrives as the store's current UpdateInfo (installStatus 11 = downloaded).
package appupdate;

public interface InstallStateListener {
    void onStateUpdate(UpdateInfo installState);
}
