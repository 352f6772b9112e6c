/*
 * Drives MainActivity through Robolectric and covers four behaviours: selecting a tab moves the
 * pager, the third tab's badge follows the isNewExpress preference, a broadcast opens a dialog,
 * and the openMap intent action opens a page. Each test builds and sets up its own activity. After
 * each action the main looper is idled, so posted work, listeners and broadcasts run before the
 * assertions.
 */
package com.rennolix.informer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: tabs over the pager, the news badge and the "openMap" action. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void deviceSounds() {
        // Installed before every test so that the default notification sound is present whenever
        // the activity is built.
        DeviceSounds.install();
    }

    @Test
    public void tabsMovePagerAndBadgeFollowsNewExpress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager2 pager = activity.findViewById(R.id.pager);
        // Three tabs, and each of indices 0 to 2 must carry an icon.
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertNotNull(tabs.getTabAt(i).getIcon());
        }

        // Selecting tab 2 must move the pager to page 2 while the tab stays selected.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());

        // The badge already exists after setup, with text "!", and stays hidden until the
        // preference turns on.
        BadgeDrawable badge = tabs.getTabAt(2).getBadge();
        assertEquals("!", badge.getText());
        assertFalse(badge.isVisible());
        // commit fires the activity's preference listener, which SharedPreferences calls on the
        // main thread; idling lets the change reach the badge.
        _Application.preferences.edit().putBoolean("isNewExpress", true).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(badge.isVisible());
        // Setting the flag back to false hides the badge again.
        _Application.preferences.edit().putBoolean("isNewExpress", false).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(badge.isVisible());
    }

    @Test
    public void noticeBroadcastShowsTheDialogWhoseButtonOpensTheUrlOrOnlyCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The broadcast is limited to the app's own package; its title, body and go-url extras
        // fill the dialog.
        activity.sendBroadcast(new Intent("[informer].action.FNC").setPackage(activity.getPackageName())
                .putExtra("title", "Notice").putExtra("body", "Read this").putExtra("go-url", "https://example.org/n"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Notice", shadowOf(dialog).getTitle().toString());
        assertEquals("Read this", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // With a go-url present, the positive button starts an ACTION_VIEW activity for exactly
        // that URL.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/n", opened.getDataString());

        // With only a title, the positive button just dismisses the dialog.
        activity.sendBroadcast(new Intent("[informer].action.FNC").setPackage(activity.getPackageName())
                .putExtra("title", "Only news"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog plain = (AlertDialog) ShadowDialog.getLatestDialog();
        plain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(plain.isShowing());
        // The activity started earlier was already taken by getNextStartedActivity, so null here
        // means this click started nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void openMapActionShowsTheMapPage() {
        // The openMap action makes setup show pager page 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("openMap");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // The activity clears the action after handling it, so the intent no longer carries
        // openMap.
        assertEquals(null, activity.getIntent().getAction());
    }
}
