package app.alerts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennolix.informer.R;
import com.rennolix.informer._Application;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ExpressServer;
import server.StandInServer;

/** The news screen: ExpressFragment in an activity, fed from the "express" table. */
@RunWith(RobolectricTestRunner.class)
public class ExpressFragmentTest {
    /**
     * Set by show(), which every test calls before using these fields.
     */
    private FragmentActivity activity;
    private RecyclerView list;

    /**
     * The shared flag drives the refresh spinner and persists across tests, so each test starts
     * with it lowered.
     */
    @Before
    public void resetFlag() {
        _Application.sharedFlag.g(false);
    }

    /**
     * Writes one row with channel 1 and read 0. msg gets a "uk " prefix and msg_f an "en " prefix,
     * so a test can tell which column is shown, and guid is "g" followed by msgId. For example,
     * store(2, 1, 1002, "reply") makes a reply to msg_id 1 dated 1002.
     */
    private static void store(int msgId, int replyId, int date, String text) {
        _Application.database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO express (msg,msg_f,msg_id,reply_id,channel,date,guid,read) VALUES (?,?,?,?,1,?,?,0)",
                new Object[]{"uk " + text, "en " + text, msgId, replyId, date, "g" + msgId});
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 10 ms of real time for background work and advances the paused main
        // looper 10 ms for posted UI work. After about 500 rounds, roughly five seconds, it fails.
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            if (tries > 500) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private void show() throws InterruptedException {
        // setup() takes the activity through create, start and resume, and commitNow attaches the
        // fragment before returning.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ExpressFragment()).commitNow();
        list = activity.findViewById(R.id.itemList);
        // Waiting for laid-out children as well as a non-zero count ensures view holders exist
        // before text() looks them up.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    private String text(int position, int id) {
        TextView view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        // A hidden TextView reads as null, so a row without a quote gives null rather than stale
        // text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static int readCount() {
        try (android.database.Cursor cursor = _Application.database.getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM express WHERE read = 1")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * The uk qualifier makes the fragment show the msg column, the texts prefixed "uk ".
     */
    @Test
    @Config(qualifiers = "uk")
    public void showsMessagesNewestFirstWithQuotesAndMarksThemRead() throws Exception {
        // Message 2 replies to message 1 and has the later date, so it comes first and quotes
        // message 1; message 1 has reply_id 0 and shows no quote.
        store(1, 0, 1001, "first");
        store(2, 1, 1002, "reply");
        show();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("uk reply", text(0, R.id.message));
        assertEquals("uk first", text(0, R.id.quote));
        assertEquals("uk first", text(1, R.id.message));
        assertEquals(null, text(1, R.id.quote));

        // A small scroll starts the read marking. The test requires nothing to be marked after 1.6
        // s of looper time and both rows marked once another 0.2 s has passed.
        list.smoothScrollBy(0, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Thread.sleep(100);
        assertEquals(0, readCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> readCount() == 2);

        // Tapping the reply's quote should highlight the quoted row, seen as a TransitionDrawable
        // background at position 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quote).performClick();
        waitFor(() -> list.findViewHolderForAdapterPosition(1).itemView.getBackground() instanceof TransitionDrawable);
    }

    @Test
    public void otherLanguagesShowTheSecondColumn() throws Exception {
        // Without a uk qualifier the msg_f column is shown, the texts prefixed "en ".
        store(1, 0, 1001, "first");
        store(2, 1, 1002, "reply");
        show();
        assertEquals("en reply", text(0, R.id.message));
        assertEquals("en first", text(0, R.id.quote));
    }

    @Test
    public void theFabShowsOffTheTopAndTakesTheListBack() throws Exception {
        // Twenty rows give enough height to scroll 3000 px away from the top. That should show the
        // fab, and clicking it should return the list to the top and hide the fab.
        for (int n = 1; n <= 20; n++) {
            store(n, 0, 1000 + n, "message " + n);
        }
        show();
        FloatingActionButton fab = activity.findViewById(R.id.scrollFab);
        list.scrollBy(0, 3000);
        assertTrue(fab.isOrWillBeShown());
        fab.performClick();
        waitFor(() -> !list.canScrollVertically(-1));
        assertTrue(fab.isOrWillBeHidden());
    }

    @Test
    public void resumeAndPullSyncThenTheSpinnerStopsAtTheTop() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            ExpressServer express = new ExpressServer();
            express.install(server);
            for (int n = 1; n <= 15; n++) {
                express.add("u1", new ExpressServer.Message("uk " + n, "en " + n, n, 0, 1, 1000 + n, "g" + n));
            }
            _Application.preferences.edit().putString("expressserver", server.hostPort).putString("urihash", "u1").commit();
            show();
            // The first sync stores 12 of the 15 served messages.
            waitFor(() -> list.getAdapter().getItemCount() == 12);
            SwipeRefreshLayout layout = activity.findViewById(R.id.refresherLayout);
            // The spinner follows the shared flag directly, in both directions.
            _Application.sharedFlag.g(true);
            assertTrue(layout.isRefreshing());
            _Application.sharedFlag.g(false);
            assertFalse(layout.isRefreshing());

            express.add("u1", new ExpressServer.Message("uk 16", "en 16", 16, 0, 1, 1016, "g16"));
            // Clearing the last pull time lets the next pull run instead of being skipped as too
            // recent.
            _Application.preferences.edit().putLong("lastExpressPulling", 0).commit();
            list.scrollBy(0, 3000);
            layout.setRefreshing(true);
            // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
            // reflection and called the way a pull gesture would call it.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            // The test is done when the one new message is stored (13 items), the spinner has
            // stopped and the list is back at the top.
            waitFor(() -> list.getAdapter().getItemCount() == 13 && !layout.isRefreshing() && !list.canScrollVertically(-1));
            assertEquals("en 16", text(0, R.id.message));
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }
}
