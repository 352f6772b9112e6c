package app.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;
import androidx.work.Data;

import com.rennolix.informer._Application;
import com.rennolix.informer.workers.ExpressWorkers$InitTask;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.ExpressServer;
import server.StandInServer;

/** The express sync, its store and the init worker against the express server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExpressSyncTest {
    /**
     * A single thread, shared by the sync calls and the worker built in the last test, and shut
     * down after each test.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final ExpressServer express = new ExpressServer();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        express.install(server);
        server.pointAppHere();
        // the "pull running" flag is a static that outlives one test's application
        _Application.sharedFlag.g(false);
        // isNewExpress starts true, and a successful twelve sync is expected to clear it.
        _Application.preferences.edit().putString("expressserver", server.hostPort)
                .putString("urihash", "u1").putBoolean("isNewExpress", true).commit();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        background.shutdownNow();
    }

    /**
     * Message n has texts "uk n" and "en n", msg_id n, reply 0, channel 1, date 1000+n and guid
     * "g" followed by n, so msg_id and date rise together. For example, message(60) has date 1060.
     */
    private static ExpressServer.Message message(int n) {
        return new ExpressServer.Message("uk " + n, "en " + n, n, 0, 1, 1000 + n, "g" + n);
    }

    private static void give(ExpressServer express, int from, int to) {
        for (int n = from; n <= to; n++) {
            express.add("u1", message(n));
        }
    }

    /** Runs off the main thread, as the app's callers do (Room refuses the main thread). */
    private <T> T inBackground(Callable<T> call) throws Exception {
        // Waits at most 20 s, then drains the main looper so that work the call posted there runs
        // before the assertions.
        T result = background.submit(call).get(20, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * Returns the first column of the first row as text, so count(*) on an empty table reads as
     * "0".
     */
    private static String column(String sql) {
        try (Cursor cursor = _Application.database.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void twelveThenFromGuidStoresTheMessagesAndKeepsTheNewest50() throws Exception {
        give(express, 1, 60);
        long before = System.currentTimeMillis();
        // With 60 messages on the server, the twelve mode stores the newest 12, msg_ids 49 to 60,
        // and returns 0.
        assertEquals(0, (int) inBackground(() -> ExpressRepository.syncExpress("twelve")));
        assertEquals("12 49 60", column("SELECT count(*)||' '||min(msg_id)||' '||max(msg_id) FROM express"));
        assertEquals("uk 60|en 60|0|1|1060|g60|0",
                column("SELECT msg||'|'||msg_f||'|'||reply_id||'|'||channel||'|'||date||'|'||guid||'|'||read"
                        + " FROM express WHERE msg_id = 60"));
        assertFalse(_Application.preferences.getBoolean("isNewExpress", true));
        // A value at or after before shows the pull time was stamped during this call.
        assertTrue(_Application.preferences.getLong("lastExpressPulling", 0) >= before);
        assertEquals(Boolean.FALSE, _Application.sharedFlag.getValue());

        give(express, 61, 105);
        // Resetting the stamp keeps the next call from being skipped as a recent pull.
        _Application.preferences.edit().putLong("lastExpressPulling", 0).commit();
        assertEquals(0, (int) inBackground(() -> ExpressRepository.syncExpress("fromguid")));
        // fromguid adds messages 61 to 105 after the newest stored guid: 12 + 45 = 57 rows.
        // Trimming to the newest 50 drops msg_ids 49 to 55, which leaves 56 to 105.
        assertEquals("50 56 105", column("SELECT count(*)||' '||min(msg_id)||' '||max(msg_id) FROM express"));
    }

    @Test
    public void aRecentPullOrARunningOneSkips() throws Exception {
        give(express, 1, 3);
        // A pull 110 s ago still counts as recent and returns 2. At 130 s ago the time check
        // passes, but a raised flag again returns 2, so the required gap lies between 110 and 130
        // s.
        _Application.preferences.edit().putLong("lastExpressPulling", System.currentTimeMillis() - 110_000).commit();
        assertEquals(2, (int) inBackground(() -> ExpressRepository.syncExpress("twelve")));

        _Application.preferences.edit().putLong("lastExpressPulling", System.currentTimeMillis() - 130_000).commit();
        _Application.sharedFlag.g(true);
        assertEquals(2, (int) inBackground(() -> ExpressRepository.syncExpress("twelve")));
        assertEquals("0", column("SELECT count(*) FROM express"));
    }

    @Test
    public void anUnknownUrihashIsForbiddenAndABadBodyIsAServerError() throws Exception {
        // An unknown urihash returns 3, and the flag is lowered again afterwards.
        _Application.preferences.edit().putString("urihash", "nobody").commit();
        assertEquals(3, (int) inBackground(() -> ExpressRepository.syncExpress("twelve")));
        assertEquals(Boolean.FALSE, _Application.sharedFlag.getValue());

        // This route answers 200 with HTML instead of the expected data. The sync returns 1,
        // stores nothing and leaves isNewExpress true.
        server.handle("/express/broken/", exchange -> {
            byte[] body = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        _Application.preferences.edit().putString("urihash", "broken").commit();
        assertEquals(1, (int) inBackground(() -> ExpressRepository.syncExpress("twelve")));
        assertEquals("0", column("SELECT count(*) FROM express"));
        assertTrue(_Application.preferences.getBoolean("isNewExpress", false));
    }

    @Test
    public void initWorkerSendsTheTokenThenSyncs() throws Exception {
        give(express, 1, 20);
        // The worker runs its work on the test's background executor.
        ExpressWorkers$InitTask worker = TestWorkerBuilder.from(RuntimeEnvironment.getApplication(),
                        ExpressWorkers$InitTask.class, background)
                .setInputData(new Data.Builder().putString("firebasetoken", "tok-1").putString("urihash", "u1").build())
                .build();
        ListenableWorker.Result result = worker.startWork().get(20, TimeUnit.SECONDS);
        assertEquals(ListenableWorker.Result.success(), result);
        // The server must have received exactly one token, the one from the input data.
        assertEquals("[tok-1]", express.tokens.toString());
        // After sending the token the worker syncs, storing 12 of the 20 served messages.
        assertEquals("12", column("SELECT count(*) FROM express"));
    }
}
