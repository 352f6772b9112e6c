/*
 * Runs the Config$CheckRCUpdatesTask worker against the server values held in RemoteSettings, then
 * checks activation, the is_fetched_rc flag and failure on a fetch error. setUp empties the server
 * values, clears any fetch failure and resets the activated configs to an empty map, so each test
 * starts from a config with no changes.
 */
package com.rennolix.informer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remoteconfig.RemoteSettings;

/** The periodic Remote Config check, against the values the backend stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigCheckTest {

    @Before
    public void setUp() {
        RemoteSettings.serverValues.clear();
        RemoteSettings.fetchFailure = null;
        // With an empty activated map, any value on the server counts as a change.
        _Application.remoteConfigHolder().activatedConfigs.put(new HashMap<>());
    }

    /** Runs the worker; its task listeners post to the main thread, so that is run meanwhile. */
    private static ListenableWorker.Result check() throws Exception {
        ListenableFuture<ListenableWorker.Result> result = TestListenableWorkerBuilder
                .from(RuntimeEnvironment.getApplication(), Config$CheckRCUpdatesTask.class).build().startWork();
        // Up to 500 rounds of idle and a 10 ms sleep, about five seconds: the result depends on
        // callbacks posted to the main looper, which run only when this thread idles it.
        for (int i = 0; i < 500 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // By now the future should be done; the 1-second get throws if it is not.
        return result.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void aChangedValueIsActivatedAndAsksForARestart() throws Exception {
        // One value that differs from the activated config.
        RemoteSettings.serverValues.put("isReviews", "true");

        assertEquals(ListenableWorker.Result.success(), check());

        // The new value is readable through getValue, and is_fetched_rc records that a restart is
        // wanted.
        assertTrue(_Application.getValue("isReviews").asBoolean());
        assertTrue(_Application.preferences.getBoolean("is_fetched_rc", false));
    }

    @Test
    public void anUnchangedConfigSucceedsQuietlyAndAFailedFetchFails() throws Exception {
        // No server values means nothing changed, so the check succeeds without setting the flag.
        assertEquals(ListenableWorker.Result.success(), check());
        assertFalse(_Application.preferences.getBoolean("is_fetched_rc", false));

        // A fetch error makes the worker return failure, not retry.
        RemoteSettings.fetchFailure = new Exception("offline");
        assertEquals(ListenableWorker.Result.failure(), check());
    }
}
