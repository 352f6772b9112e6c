package lambdas;

import app.update.InAppUpdateManager;
import appupdate.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the AppUpdateInfo fetched on resume: stores it, derives the manager's state from it and
 * lets the manager act on that state.
 */
public final class IndexedCallback implements Function1<Object, Unit> {
    public final int kind;
    public final InAppUpdateManager manager;

    public IndexedCallback(int kind, InAppUpdateManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Unit invoke(Object result) {
        UpdateInfo info = (UpdateInfo) result;
        InAppUpdateManager manager = this.manager;
        manager.appUpdateInfo = info;
        int installStatus = info.installStatus;
        int availability = info.updateAvailability;
        if (installStatus == 11 || installStatus == 1 || installStatus == 2 || installStatus == 3 || availability == 3) {
            // Downloaded (11), or a download/install under way (pending 1, downloading 2,
            // installing 3, or a developer-triggered update in progress).
            manager.state = 3;
        } else if (availability == 2) {
            // An update is available: register for install states and start the flow.
            manager.state = 1;
        } else if (availability == 1) {
            // No update: record the check time.
            manager.state = 2;
        } else if (installStatus == 5 || installStatus == 6) {
            // A failed or cancelled install with nothing on offer: reset.
            manager.state = 5;
        } else {
            // The store could not tell: reset.
            manager.state = 4;
        }
        manager.checkForUpdate();
        return Unit.INSTANCE;
    }
}
