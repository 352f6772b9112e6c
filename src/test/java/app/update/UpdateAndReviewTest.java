package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.rennolix.informer.DeviceSounds;
import com.rennolix.informer.MainActivity;
import com.rennolix.informer._Application;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appupdate.UpdateService;

/** In-app update and review prompt, through MainActivity's wiring, against the Play stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndReviewTest {

    @Before
    public void resetStore() {
        DeviceSounds.install();
        UpdateService.reset();
        _Application.remoteConfigHolder().activatedConfigs.put(Map.of());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<MainActivity> start() {
        // setup() takes the activity through create, start and resume, and the idle call that
        // follows runs the callbacks it posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    private static void setRemote(String key, String value) {
        _Application.remoteConfigHolder().activatedConfigs.put(Map.of(key, value));
    }

    /**
     * A depth-first search of the view tree that returns the first SnackbarLayout found, or null
     * if there is none.
     */
    private static Snackbar.SnackbarLayout findSnackbar(View view) {
        if (view instanceof Snackbar.SnackbarLayout) {
            return (Snackbar.SnackbarLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Snackbar.SnackbarLayout found = findSnackbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void availableUpdateRunsTheFlexibleFlowAndTheDownloadedSnackbarCompletesIt() {
        // With an update on offer and no urgent version code set, launching starts the flexible
        // flow, type 0.
        UpdateService.offerUpdate(2);
        MainActivity activity = start().get();
        assertEquals(List.of(0), UpdateService.startedFlowTypes());

        // Marking the download as done should show the snackbar, and its action should complete
        // the update exactly once.
        UpdateService.markDownloaded();
        idle();
        Snackbar.SnackbarLayout snackbar = findSnackbar(activity.findViewById(android.R.id.content));
        SnackbarContentLayout content = (SnackbarContentLayout) snackbar.getChildAt(0);
        assertEquals(activity.getString(2131820635), content.getMessageView().getText().toString());
        content.getActionView().performClick();
        idle();
        assertEquals(1, UpdateService.completeUpdateCount());
    }

    @Test
    public void urgentVersionCodeRunsTheImmediateFlow() {
        // The padded value " 7 " is still read as a number, and this case starts the immediate
        // flow, type 1.
        setRemote("vercodeUrgentUpd", " 7 ");
        UpdateService.offerUpdate(5);
        start();
        assertEquals(List.of(1), UpdateService.startedFlowTypes());
    }

    @Test
    public void noUpdateRecordsTheCheckAndTheNextCheckWaits36Hours() {
        // The first launch finds no update and stores the check time. The second launch, with an
        // update now on offer, starts no flow because it falls inside the 36-hour wait.
        start();
        assertEquals(Collections.emptyList(), UpdateService.startedFlowTypes());
        long lastCheck = _Application.preferences.getLong("lastCheck", 0L);
        assertTrue(lastCheck > 0);

        UpdateService.offerUpdate(2);
        start();
        assertEquals(Collections.emptyList(), UpdateService.startedFlowTypes());
    }

    @Test
    public void aNonNumericUrgentVersionCodeIsRejected() {
        // A value that is not a number makes isUrgentUpdate throw IllegalArgumentException instead
        // of treating it as no urgent version.
        setRemote("vercodeUrgentUpd", "soon");
        InAppUpdateManager manager = new InAppUpdateManager();
        manager.holder = new ActivityHolder(null);
        assertThrows(IllegalArgumentException.class, manager::isUrgentUpdate);
    }

    @Test
    public void reviewIsRequestedOnTheSecondTickUnlessPausedBefore() throws Exception {
        setRemote("isReviews", "true");
        // Pausing right after launch means no review flow starts within 1.5 s of real time. A
        // second launch left running starts exactly one flow in the same time.
        ActivityController<MainActivity> paused = start();
        paused.pause();
        Thread.sleep(1500);
        idle();
        assertEquals(0, UpdateService.reviewFlowsLaunched());

        start();
        Thread.sleep(1500);
        idle();
        assertEquals(1, UpdateService.reviewFlowsLaunched());
    }
}
