package example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.rennolix.informer.DeviceSounds;
import com.rennolix.informer.MainActivity;
import com.rennolix.informer.R;
import com.rennolix.informer._Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.AlertsServer;
import server.ExpressServer;
import server.StandInServer;

/**
 * Not a test: starts the app under Robolectric the way Android does (the manifest's application, then
 * the launcher activity) with the stand-in servers on 127.0.0.1 holding example data, and writes for
 * each tab a PNG of the screen and a view dump to target/tour/. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {
    /**
     * Index order must match the tab positions in the TabLayout, and the names go into the output
     * file names; for example, tab 1 gives 1-map.png and 1-map.txt.
     */
    private static final String[] TABS = {"board", "map", "news"};

    @Test
    public void tour() throws Exception {
        DeviceSounds.install();
        StandInServer server = StandInServer.start();
        ExpressServer express = new ExpressServer();
        // Seconds since the epoch, so now - 600 and now - 60 below lie 600 and 60 seconds before
        // the run.
        int now = (int) (System.currentTimeMillis() / 1000);
        express.add("tour",
                new ExpressServer.Message("Тривога в області", "Alert in the region", 1, 0, 1, now - 600, "g1"),
                new ExpressServer.Message("Відбій тривоги", "All clear", 2, 1, 1, now - 60, "g2"));
        express.install(server);
        AlertsServer alerts = new AlertsServer();
        alerts.status(31, "yes");
        alerts.status(14, "partly");
        alerts.alarm(31, "AIR", 31);
        alerts.install(server);
        server.pointAppHere();
        _Application.preferences.edit().putString("expressserver", server.hostPort)
                .putString("urihash", "tour").putString("lang", "en").commit();

        // setup drives create, start, resume and visible, so the layout is inflated and measured
        // before the tab layout is looked up and the decor view is drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        File out = new File("target/tour");
        out.mkdirs();
        for (int tab = 0; tab < TABS.length; tab++) {
            tabs.getTabAt(tab).select();
            settle();
            if (tab == 1) {
                // Robolectric's WebView runs no JavaScript: do what the page does once it has loaded.
                WebView map = findWebView(activity.getWindow().getDecorView());
                // This is the object the app registered under the name Android; ready is invoked
                // by reflection, so this code needs no compile-time type for it.
                Object bridge = shadowOf(map).getJavascriptInterface("Android");
                bridge.getClass().getMethod("ready").invoke(bridge);
                settle();
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap is sized to the laid-out decor view; drawing gives real pixels because
            // the class runs in NATIVE graphics mode.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, tab + "-" + TABS[tab] + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            try (PrintWriter dump = new PrintWriter(new File(out, tab + "-" + TABS[tab] + ".txt"))) {
                dump(root, "", dump);
            }
        }
        server.stop();
    }

    /** Lets the IO work of the shown page finish and its results reach the screen. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idling plus a 100 ms sleep give background threads about two seconds to
        // post their results; the final idle runs whatever the last sleep let them post.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first and returns the first WebView that is shown, or null if there is none;
     * a WebView that is not shown is skipped.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Writes one line per shown view, with its class name, id and text, and indents children by
     * two more spaces; a view that is not shown is skipped along with its whole subtree.
     */
    private static void dump(View view, String indent, PrintWriter out) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry make getResourceEntryName throw, so the raw number is
                // written instead.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException generated) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof WebView) {
            // For a WebView the line holds its URL and the last script Robolectric recorded as
            // evaluated.
            text = " " + ((WebView) view).getUrl() + " js: " + shadowOf((WebView) view).getLastEvaluatedJavascript();
        }
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
