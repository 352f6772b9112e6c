/*
 * Hosts SettingsFragment in a bare AppCompatActivity, finds its rows in the preference
 * RecyclerView by title, then clicks rows and sets values as a user would. The class-wide
 * "en-h1200dp" qualifiers give English text and a screen tall enough for rows() to find every row
 * among the list's children. Before each test, WorkManager is cleared and the device sounds are
 * installed, so spec lookups see one request and the sound rows name the default sound.
 */
package com.rennolix.informer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.ui.SettingsFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** The settings page in an activity, as a user sees and changes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-h1200dp")
public class SettingsScreenTest {
    /**
     * Kept so that the activity recreated after a language change is reachable through host.get().
     */
    private ActivityController<AppCompatActivity> host;
    private AppCompatActivity activity;
    private SettingsFragment fragment;

    @Before
    public void setUp() throws Exception {
        EnqueuedWork.clear();
        DeviceSounds.install();
    }

    /**
     * Each call builds a fresh activity; commitNow attaches the fragment synchronously, so its
     * list exists before rows() reads it.
     */
    private Map<String, View> show() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = host.get();
        fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return rows();
    }

    /** The rows on screen by title. */
    private Map<String, View> rows() {
        // Idling lets the list lay out its rows before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getListView();
        Map<String, View> rows = new LinkedHashMap<>();
        // Only laid-out children are read, which is why the tall screen matters; the LinkedHashMap
        // keeps their on-screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(((TextView) row.findViewById(android.R.id.title)).getText().toString(), row);
        }
        return rows;
    }

    private static String summary(View row) {
        TextView summary = row.findViewById(android.R.id.summary);
        // A hidden summary gives null, so "no summary" differs from empty text.
        return summary.getVisibility() == View.VISIBLE ? summary.getText().toString() : null;
    }

    @Test
    public void everyPreferenceIsShownAndNotifyLanguageAndThemeAct() throws Exception {
        // With the permission granted, is_notify stays true when the page opens; the last test
        // shows what happens without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        _Application.preferences.edit().putBoolean("is_notify", true).commit();
        Map<String, View> rows = show();

        // All seven rows appear, in this order.
        assertEquals(Arrays.asList("Language", "Theme", "Alert notifications", "Regions", "Panels",
                "Air raid alerts", "All clear"), Arrays.asList(rows.keySet().toArray()));
        assertEquals("English", summary(rows.get("Language")));
        // Both sound summaries name the default notification sound that DeviceSounds installs.
        assertEquals("Sound: Default (Chime.ogg)", summary(rows.get("Air raid alerts")));
        assertEquals("Sound: Default (Chime.ogg)", summary(rows.get("All clear")));

        // Clicking a channel row opens the system settings for that channel; "All clear" maps to
        // channel id "cancel".
        rows.get("All clear").performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals("cancel", settings.getStringExtra("android.provider.extra.CHANNEL_ID"));

        // Switching notifications off stores false and enqueues unsubscribe work.
        rows.get("Alert notifications").performClick();
        assertFalse(_Application.preferences.getBoolean("is_notify", true));
        assertEquals("unsubs", EnqueuedWork.spec("subsUnsubsTopicRegs").input.getString("mode"));

        // A new language recreates the activity.
        ((ListPreference) fragment.findPreference("lang")).setValue("uk");
        // The recreation is posted; once idled, the old activity is destroyed and host.get()
        // returns the new one.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isDestroyed());
        // The recreated activity holds a new fragment instance, so the old reference is replaced
        // before the next change.
        fragment = (SettingsFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        ((ListPreference) fragment.findPreference("theme")).setValue("dark");
        // The theme choice takes effect at once, without any further idling.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void summariesNameTheChosenRegionsAndPanels() {
        show();
        MultiSelectListPreference regions = fragment.findPreference("regions");
        MultiSelectListPreference panels = fragment.findPreference("panels");
        // Rows are read again so the summary views reflect the current state.
        View regionsRow = rows().get("Regions");
        // An empty region choice reads "None", drawn in purpleAccent.
        assertEquals("None", summary(regionsRow));
        assertEquals(activity.getColor(R.color.purpleAccent),
                ((TextView) regionsRow.findViewById(android.R.id.summary)).getCurrentTextColor());
        // The panels summary is read from the preference itself, not from the row.
        assertEquals("No panels chosen", panels.getSummary());

        // The sets are unordered, so the summaries are split and compared as sets: regions are
        // joined by ", " and panels by " + "; 9 names Dnipropetrovsk and 14 Kyiv region.
        regions.setValues(new HashSet<>(Arrays.asList("9", "14")));
        panels.setValues(new HashSet<>(Arrays.asList("map", "news")));
        assertEquals(new HashSet<>(Arrays.asList("Dnipropetrovsk", "Kyiv region")),
                new HashSet<>(Arrays.asList(regions.getSummary().toString().split(", "))));
        assertEquals(new HashSet<>(Arrays.asList("Map", "News")),
                new HashSet<>(Arrays.asList(panels.getSummary().toString().split(" \\+ "))));
    }

    @Test
    public void withoutThePermissionTheSwitchIsUncheckedAndTurningItOnAsksForIt() throws Exception {
        _Application.preferences.edit().putBoolean("is_notify", true).commit();
        Map<String, View> rows = show();
        // Revoked on API 33+: the stored choice is turned off, which unsubscribes.
        assertFalse(_Application.preferences.getBoolean("is_notify", true));
        // This turning off enqueues the same unsubscribe work as clicking the switch off.
        assertEquals("unsubs", EnqueuedWork.spec("subsUnsubsTopicRegs").input.getString("mode"));

        // Without the permission, the click asks for POST_NOTIFICATIONS and starts no service yet.
        rows.get("Alert notifications").performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS),
                Arrays.asList(request.requestedPermissions));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // The user grants it in the system dialog: the service starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Handing the granted result back to the activity starts FirebaseService.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(FirebaseService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        ((MultiSelectListPreference) fragment.findPreference("regions")).setValues(new HashSet<>(Arrays.asList("9")));
        // Each getNextStartedService call consumes one entry, so this shows the region change
        // started the service a second time.
        assertEquals(FirebaseService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
