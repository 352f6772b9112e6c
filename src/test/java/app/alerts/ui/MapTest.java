package app.alerts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.rennolix.informer.MainActivity;
import com.rennolix.informer.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AlertsServer;
import server.StandInServer;

/** The map page: region colours from the air-raid feed, a tapped region's modal, zoom and swiping. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private StandInServer server;
    private final AlertsServer alerts = new AlertsServer();

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, stopped afterwards, so the feed data set up through alerts
        // does not carry over between tests.
        server = StandInServer.start();
        alerts.install(server);
        server.pointAppHere();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void mapColoursTheFeedsRegionsAndShowsATappedRegionsThreats() throws Exception {
        // Regions 31 and 28 are fully under alert and 22 partly. Region 14 gets two alarms, AIR
        // and ARTILLERY, but no status entry.
        alerts.status(31, "yes");
        alerts.status(22, "partly");
        alerts.status(28, "yes");
        alerts.alarm(14, "AIR", 14);
        alerts.alarm(14, "ARTILLERY", 14);
        WebFragment fragment = showMap();
        assertEquals("file:///android_asset/map.html", shadowOf(fragment.webView).getLastLoadedUrl());
        String page;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("map.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Every id in region_ids must have a matching element id "r<id>" in the page for its
        // region to be coloured.
        for (String id : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.region_ids)) {
            assertTrue(page.contains("id=\"r" + id + "\""));
        }

        // Nothing is evaluated before the page reports ready through the bridge.
        assertNull(shadowOf(fragment.webView).getLastEvaluatedJavascript());
        bridge(fragment).ready();
        finish(fragment);
        String js = shadowOf(fragment.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("apply({'status': '"));
        assertTrue(js.contains("new Array('r31', 'yes')"));
        assertTrue(js.contains("new Array('r22', 'partly')"));
        assertTrue(js.contains("new Array('r28', 'yes')"));
        // Region 14 has alarms but no status entry, and it still comes out 'no', so colouring
        // takes only the status feed into account.
        assertTrue(js.contains("new Array('r14', 'no')"));
        // Splitting on the marker gives one more piece than there are matches, so this requires
        // exactly 27 region entries in the call.
        assertEquals(27, js.split("new Array\\('r").length - 1);

        // The tap should produce one entry for the whole region, with AIR and ARTILLERY shown by
        // their readable names.
        bridge(fragment).regionTapped(14);
        finish(fragment);
        JSONObject modal = modal(fragment);
        assertEquals("Kyiv region", modal.getString("regname"));
        JSONArray entries = modal.getJSONArray("data");
        assertEquals(1, entries.length());
        assertEquals("Kyiv region", entries.getJSONObject(0).getString("community"));
        assertEquals("[\"Air raid alert\",\"Artillery shelling\"]",
                entries.getJSONObject(0).getJSONArray("threats").toString());
    }

    @Test
    public void aRegionWithoutAlarmsShowsTheSingleNoAlertEntry() throws Exception {
        // No alarms are set up here, so the tapped region gets a single "No alert" entry.
        WebFragment fragment = showMap();
        bridge(fragment).regionTapped(5);
        finish(fragment);
        JSONArray entries = modal(fragment).getJSONArray("data");
        assertEquals(1, entries.length());
        assertEquals("Rivne", entries.getJSONObject(0).getString("community"));
        assertEquals("[\"No alert\"]", entries.getJSONObject(0).getJSONArray("threats").toString());
    }

    @Test
    public void failedRequestsLeaveThePageUntouched() throws Exception {
        WebFragment fragment = showMap();
        // Stopping the server first makes both requests fail, and the assertion requires that
        // neither the colouring nor the modal call is evaluated.
        server.stop();
        bridge(fragment).ready();
        bridge(fragment).regionTapped(14);
        finish(fragment);
        assertNull(shadowOf(fragment.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void zoomingTurnsSwipingOffUntilTheFirstScaleReturns() {
        // The main screen, resumed but not laid out: the pager makes no pages, the map is added here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        WebFragment map = new WebFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        WebView web = map.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        ViewPager2 pager = activity.pager;

        // Zooming from 1.0 to 2.5 turns swiping off. A scale of 1.01 is still above the first
        // scale and keeps it off, and only a return to 1.0 turns it back on.
        client.onScaleChanged(web, 1.0f, 2.5f);
        assertFalse(pager.isUserInputEnabled());
        client.onScaleChanged(web, 2.5f, 1.01f);
        assertFalse(pager.isUserInputEnabled());
        client.onScaleChanged(web, 1.01f, 1.0f);
        assertTrue(pager.isUserInputEnabled());
    }

    private static WebFragment showMap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragment fragment = new WebFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Drains the main looper so the work posted while attaching, such as the page load, has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static WebFragment.MapBridge bridge(WebFragment fragment) {
        // The bridge is looked up under the same name the page's script uses.
        return (WebFragment.MapBridge) shadowOf(fragment.webView).getJavascriptInterface("Android");
    }

    /** Runs the main looper until the work the page started in the view's scope has ended. */
    private static void finish(WebFragment fragment) throws InterruptedException {
        // The parent job of the view lifecycle scope; the work launched through the bridge appears
        // as its children.
        Job work = JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner())
                .getCoroutineContext());
        long end = System.currentTimeMillis() + 15000;
        // Each round idles the looper and then returns as soon as no child job is left. The 15 s
        // bound turns stuck work into a failure instead of a hang.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (!work.getChildren().iterator().hasNext()) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("the map's work did not end");
    }

    private static JSONObject modal(WebFragment fragment) throws Exception {
        String js = shadowOf(fragment.webView).getLastEvaluatedJavascript();
        // The call must have the form insertDataToModal(<json>); cutting off the prefix and the
        // closing parenthesis leaves the JSON object.
        assertTrue(js, js.startsWith("insertDataToModal(") && js.endsWith(")"));
        return new JSONObject(js.substring("insertDataToModal(".length(), js.length() - 1));
    }
}
