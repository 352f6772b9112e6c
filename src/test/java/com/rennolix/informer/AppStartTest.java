/*
 * Checks what the application's onCreate leaves behind in a Robolectric run: the stored language,
 * the night mode, the version code, the periodic remote-config work and an empty express table.
 * Robolectric creates the application afresh with each test's locale qualifier before the test
 * body runs, so the first assertions see the start's effects directly. The later tests then call
 * onCreate or applyThemePreference again to see what a second pass keeps or changes.
 */
package com.rennolix.informer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app start: _Application.onCreate as Robolectric runs it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @Config(qualifiers = "uk")
    public void startStoresStateAndSchedulesTheConfigCheck() throws Exception {
        // Under a "uk" locale the start stores "uk"; the "ru" test below shows a ru locale also
        // stores "uk".
        assertEquals("uk", _Application.preferences.getString("lang", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // The start writes 5 as updatedVerCode, so the default 0 here would mean nothing was
        // written.
        assertEquals(5, _Application.preferences.getInt("updatedVerCode", 0));

        // The future is waited on for at most five seconds, so a missing enqueue fails the test
        // instead of hanging it.
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("checkRCUpdatesCron").get(5, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        // A 250-minute repeat with a 7-minute flex lets each run happen in the last 7 minutes of
        // every 250-minute period.
        assertEquals(TimeUnit.MINUTES.toMillis(250), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(TimeUnit.MINUTES.toMillis(7), work.get(0).getPeriodicityInfo().getFlexIntervalMillis());
        assertEquals(NetworkType.CONNECTED, work.get(0).getConstraints().getRequiredNetworkType());
        assertTrue(work.get(0).getTags().contains("checkRCUpdatesCron"));

        // Counts rows through the raw open helper, independent of any DAO query; zero rows shows
        // the start leaves the table empty.
        try (Cursor cursor = _Application.database.getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM express")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
    }

    @Test
    @Config(qualifiers = "de")
    public void otherDeviceLanguagesStoreEnglish() {
        // A device language outside uk and ru falls back to "en".
        assertEquals("en", _Application.preferences.getString("lang", ""));
    }

    @Test
    @Config(qualifiers = "ru")
    public void aSavedLanguageIsNotOverwritten() {
        assertEquals("uk", _Application.preferences.getString("lang", ""));
        // commit writes synchronously, so the second onCreate reads "en" and not the value stored
        // at start.
        _Application.preferences.edit().putString("lang", "en").commit();
        // A second start must keep the saved value rather than derive it again from the "ru"
        // locale, which would give "uk".
        _Application.instance.onCreate();
        assertEquals("en", _Application.preferences.getString("lang", ""));
    }

    @Test
    public void themePreferenceSetsTheNightModeAndUnknownValuesLeaveIt() {
        // "dark" maps to MODE_NIGHT_YES.
        _Application.preferences.edit().putString("theme", "dark").commit();
        _Application.applyThemePreference();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // An unknown value leaves the mode as it was, so it stays YES from the step above instead
        // of returning to follow-system.
        _Application.preferences.edit().putString("theme", "sepia").commit();
        _Application.applyThemePreference();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
