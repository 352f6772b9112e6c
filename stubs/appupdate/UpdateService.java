// Stand-in for Play Core's app-update service client, with the Play Store it talks to played by a
// small static store. By default the store has nothing to offer: no update, install status 0, and a
// review request succeeds without showing anything. Only a test's own call changes that, through the
// control point below.
package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import playcore.PlayLogger;
import playcore.ServiceConnector;

public final class UpdateService {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");

    public final Context context;
    /** Null would mean "no Play Store to talk to" (calls then fail with error -9). */
    public ServiceConnector connector = new ServiceConnector();

    public UpdateService(Context context) {
        this.context = context;
    }

    /** requestUpdateInfo: what the store says now about packageName. */
    public UpdateInfo requestInfo(String packageName) {
        return currentInfo(context, packageName);
    }

    /** completeUpdate: the store is asked to install the downloaded update. */
    public void completeUpdate(String packageName) {
        synchronized (UpdateService.class) {
            completeUpdates++;
        }
    }

    // ---- Control point (for tests) ----------------------------------------------------------

    private static int availability = 1;
    private static int installStatus = 0;
    private static int priority = 0;
    private static boolean flexibleAllowed;
    private static boolean immediateAllowed;
    private static int completeUpdates;
    private static final List<Integer> startedFlows = new ArrayList<>();
    private static int reviewFlows;
    private static final List<ListenerRegistry> registries = new ArrayList<>();

    /** Back to the default: nothing to offer, install status 0, nothing recorded, no listeners. */
    public static void reset() {
        List<ListenerRegistry> known;
        synchronized (UpdateService.class) {
            availability = 1;
            installStatus = 0;
            priority = 0;
            flexibleAllowed = false;
            immediateAllowed = false;
            completeUpdates = 0;
            startedFlows.clear();
            reviewFlows = 0;
            known = new ArrayList<>(registries);
        }
        for (ListenerRegistry registry : known) {
            registry.clear();
        }
    }

    /** An update is available with this priority (0-5); both flow types allowed. */
    public static void offerUpdate(int updatePriority) {
        offerUpdate(updatePriority, true, true);
    }

    /** An update is available with this priority, allowing the flexible (0) and/or immediate (1) flow. */
    public static synchronized void offerUpdate(int updatePriority, boolean allowFlexible, boolean allowImmediate) {
        availability = 2;
        installStatus = 0;
        priority = updatePriority;
        flexibleAllowed = allowFlexible;
        immediateAllowed = allowImmediate;
    }

    /**
     * The offered update finished downloading: install status 11. Registered install-state
     * listeners are told (posted on the main looper).
     */
    public static void markDownloaded() {
        List<ListenerRegistry> known;
        synchronized (UpdateService.class) {
            if (availability != 2) {
                offerUpdate(priority);
            }
            installStatus = 11;
            known = new ArrayList<>(registries);
        }
        for (ListenerRegistry registry : known) {
            registry.notifyListeners(currentInfo(registry.context, registry.context.getPackageName()));
        }
    }

    /** How many completeUpdate calls reached the store. */
    public static synchronized int completeUpdateCount() {
        return completeUpdates;
    }

    /** The types of the update flows started, in order: 0 flexible, 1 immediate. */
    public static synchronized List<Integer> startedFlowTypes() {
        return new ArrayList<>(startedFlows);
    }

    /** How many review flows were launched. */
    public static synchronized int reviewFlowsLaunched() {
        return reviewFlows;
    }

    // ---- Used by the other stand-ins ----------------------------------------------------------

    static synchronized void track(ListenerRegistry registry) {
        registries.add(registry);
    }

    static synchronized void flowStarted(int appUpdateType) {
        startedFlows.add(appUpdateType);
    }

    public static synchronized void reviewFlowLaunched() {
        reviewFlows++;
    }

    static synchronized UpdateInfo currentInfo(Context context, String packageName) {
        boolean offered = availability == 2 || availability == 3;
        PendingIntent flexible = offered && flexibleAllowed ? flowIntent(context, packageName, 0) : null;
        PendingIntent immediate = offered && immediateAllowed ? flowIntent(context, packageName, 1) : null;
        return new UpdateInfo(packageName, availability, installStatus, priority, flexible, immediate);
    }

    /** The store's update screen for one flow type; nothing answers it on these machines. */
    private static PendingIntent flowIntent(Context context, String packageName, int appUpdateType) {
        Intent intent = new Intent("appupdate.UPDATE_FLOW").setPackage(packageName).putExtra("appUpdateType", appUpdateType);
        return PendingIntent.getActivity(context, appUpdateType, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
