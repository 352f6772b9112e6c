/*
 * Application entry point whose onCreate does the app's startup work in order: it loads
 * preferences, starts remote-config activation, schedules a unique periodic remote-config check,
 * builds the Room database, creates notification channels, seeds the language, applies the theme
 * and records a preference version code. The static preferences, database and instance fields are
 * set there and read by the static helpers and by receivers and workers, so those helpers depend
 * on onCreate having run first. Channel creation and posting both take their channel ids from the
 * "nchannel" preference, so they stay in step while that value is unchanged.
 */
package com.rennolix.informer;


import work.ActivateContinuation;
import work.PeriodicRequest;
import work.PeriodicRequestBuilder;
import work.RequestBuilder;
import work.WorkConstraints;
import work.WorkLog;

import core.UniqueWorkContinuation;
import core.WorkManagerAccess;

import express.PreferenceNames;

import spec.WorkSpecification;

import network.NetworkCondition;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebSettings;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.J_2;
import androidx.work.Configuration;

import com.rennolix.informer.db.InformerDatabase;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import database.DatabaseBuilders;

import remoteconfig.RemoteSettings;
import remoteconfig.RemoteValue;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;


import tasks.PendingTask;

import taskutil.TaskCombiner;

public final class _Application extends Application implements Configuration.Provider {

    /**
     * Assigned in onCreate and null before that, so applyThemePreference and channelId throw if
     * they are called earlier.
     */
    public static SharedPreferences preferences = null;

    /**
     * Built in onCreate after the periodic work is enqueued; workers reach the DAO through it.
     */
    public static InformerDatabase database;

    /**
     * Set at the start of onCreate; getUserAgent passes it as the Context.
     */
    public static _Application instance;

    public static final J_2 sharedFlag = new J_2(Boolean.FALSE);

    /**
     * Both fields hold the same object, built with Boolean.FALSE, so a change made through one is
     * seen through the other.
     */
    public static final J_2 sharedFlagAlias = sharedFlag;

    /**
     * Maps the "theme" preference to a night mode: "light" gives MODE_NIGHT_NO, "dark" gives
     * MODE_NIGHT_YES and "auto" (also the default when the key is absent) gives
     * MODE_NIGHT_FOLLOW_SYSTEM. Any other stored string leaves the mode unchanged.
     */
    public static void applyThemePreference() {

        String theme_name = preferences.getString("theme", "auto");
        if (theme_name != null) {
            switch (theme_name) {
                case "light":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                case "dark":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                case "auto":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    break;
            }
        }

    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Stored first so that code reached from the rest of onCreate can use the static instance.
        instance = this;

        PackageInfo httpToolkitPInfo = null;

        // Looks up a fixed package name; a missing package throws, and the empty catch turns that
        // into a null info. API 33 and above need the PackageInfoFlags overload, while older
        // levels use the int-flag form.
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                httpToolkitPInfo = getPackageManager().getPackageInfo(
                        "tech.httptoolkit.android.v1", PackageManager.PackageInfoFlags.of(0));
            } else {
                httpToolkitPInfo = getPackageManager().getPackageInfo(
                        "tech.httptoolkit.android.v1", 0);
            }
        } catch (Exception ignored) {
        }

        // Refuse to run while HTTP Toolkit is installed.
        if (httpToolkitPInfo != null) {
            System.exit(0);
            // The throw is reached only if exit returns, and it makes this branch end in either
            // case.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }

        final Context appContext = this.getApplicationContext();

        // Mode 0 is MODE_PRIVATE. This must come before every preference read below, including the
        // one in channelId.
        preferences = appContext.getSharedPreferences(
                PreferenceNames.getDefaultName(appContext),
                0
        );

        RemoteSettings components = remoteConfigHolder();
        PendingTask fetchedTask = components.fetchedConfigs.get();
        PendingTask activatedTask = components.activatedConfigs.get();

        // Waits until both the fetched and the activated config tasks finish, then runs
        // ActivateContinuation on the settings' executor. The combined task is not kept, so
        // onCreate does not block on it.
        TaskCombiner.whenAllComplete(
                new PendingTask[]{fetchedTask, activatedTask}
        ).continueWithTask(
                components.executor,
                new ActivateContinuation(
                        components,
                        fetchedTask,
                        activatedTask,
                        7
                )
        );


        final Context ctx = this.getApplicationContext();

        // Periodic CheckRCUpdatesTask: 250 minutes interval, 7 minutes flex.
        TimeUnit timeUnit = TimeUnit.MINUTES;
        long interval = 250;

        long flex = 7;

        // The builder's spec is changed directly below, before build() reads it.
        RequestBuilder builder = new PeriodicRequestBuilder(1, Config$CheckRCUpdatesTask.class);
        WorkSpecification workSpec = (WorkSpecification) builder.workSpec;

        long intervalMillis = timeUnit.toMillis(interval);
        long flexMillis = timeUnit.toMillis(flex);

        String str = WorkSpecification.TAG;

        // 250 minutes is 15,000,000 ms, which is above the 900,000 ms (15 minute) floor, so the
        // interval stays as it is.
        if (intervalMillis < 900000L) {
            WorkLog.instance().warn(str, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }

        workSpec.intervalDuration = intervalMillis < 900000L ? 900000L : intervalMillis;

        // 7 minutes is 420,000 ms. That is above the 300,000 ms floor and below the interval, so
        // neither warning fires and the flex stays 420,000.
        if (flexMillis < 300000L) {
            WorkLog.instance().warn(str, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }

        if (flexMillis > workSpec.intervalDuration) {
            WorkLog.instance().warn(str, "Flex duration greater than interval duration; Changed to " +
                          intervalMillis);
        }

        long maxFlexMillis = workSpec.intervalDuration;

        // Guards the clamp range [300,000, interval]. The interval is at least 900,000 after the
        // assignment above, so this cannot throw here.
        if (300000L > maxFlexMillis) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxFlexMillis
                    + " is less than minimum 300000.");
        }

        // Clamps flex into that range; for example, a 2-minute flex (120,000 ms) would become
        // 300,000.
        if (flexMillis < 300000L) {
            flexMillis = 300000L;
        } else if (flexMillis > maxFlexMillis) {
            flexMillis = maxFlexMillis;
        }

        workSpec.flexDuration = flexMillis;

        String tag = "checkRCUpdatesCron";

        ((LinkedHashSet) builder.tags).add(tag);


        LinkedHashSet contentUriTriggers = new LinkedHashSet();
        WorkConstraints constraints = new WorkConstraints(new NetworkCondition(null), 2, false, false, false, false, -1L, -1L, CollectionsKt.toSet(contentUriTriggers));

        // Assigned before build() so that the request is built from a spec that already has these
        // constraints.
        workSpec.constraints = constraints;



        PeriodicRequest work = (PeriodicRequest) builder.build();

        WorkManagerAccess workManager = WorkManagerAccess.getInstance(ctx);
        String name = "checkRCUpdatesCron";

        // Every app start reaches this call with the same unique name, "checkRCUpdatesCron".
        new UniqueWorkContinuation(
                workManager,
                name,
                2,
                Collections.singletonList(work)
        ).enqueue();


        // Room database file "informer.db". Later queries run from workers, which assert they are
        // off the main thread.
        database =
                (InformerDatabase) DatabaseBuilders.create(
                        getApplicationContext(),
                        InformerDatabase.class,
                        "informer.db").build();

        // Runs after preferences is loaded, because channelId reads "nchannel".
        initialize(
                this.getApplicationContext()
        );

        final String currentLang = this.getResources().getConfiguration().getLocales().get(0).getLanguage();

        // Seeds "lang" only when it is unset or empty. A device language of "uk" or "ru" stores
        // "uk", and any other, such as "de", stores "en". commit() writes synchronously.
        if (preferences
                .getString("lang", "").equals("")) {

            final String[] allowedLangsArray = new String[]{"uk", "ru"};

            String langToSave;

            if (ArraysKt.contains(allowedLangsArray, currentLang)) {
                langToSave = "uk";
            } else {
                langToSave = "en";
            }

            preferences
                    .edit()
                    .putString("lang", langToSave)
                    .commit();
        }

        // Must come after preferences is assigned, since it reads "theme".
        applyThemePreference();

        PackageManager pm = getApplicationContext().getPackageManager();

        PackageInfo pInfo = null;

        // The same version-dependent lookup as above, here for this app's own package.
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                pInfo = pm.getPackageInfo(
                        getApplicationContext().getPackageName(),
                        PackageManager.PackageInfoFlags.of(0));
            } else {
                pInfo = pm.getPackageInfo(
                        getApplicationContext().getPackageName(),
                        0);
            }
        } catch (Exception ignored) {
        }

        long firstInstalled = pInfo.firstInstallTime;
        long lastUpdated = pInfo.lastUpdateTime;

        final SharedPreferences preferences = _Application.preferences;
        final SharedPreferences.Editor editor = preferences.edit();

        final int preferenceVersionCode = 5;
        final int savedVersionCode = preferences.getInt("updatedVerCode", 0);

        // Equal install and update times mean the app has not been updated since its first
        // install.
        final boolean isFirstInstall = firstInstalled == lastUpdated;

        // Traces: a fresh install with no saved code stores 5; after an update, a saved 0 or 3
        // becomes 5; a fresh install with a nonzero saved code, or an update where 5 is already
        // saved, writes nothing.
        if (isFirstInstall && savedVersionCode == 0) {
            editor.putInt("updatedVerCode", preferenceVersionCode).apply();
        } else if (lastUpdated != firstInstalled && savedVersionCode != preferenceVersionCode) {
            editor.putInt("updatedVerCode", preferenceVersionCode).apply();
        }
    }

    /**
     * WorkManager starts on first use with its default configuration, also where no startup provider
     * runs before onCreate (Robolectric).
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** Serialises express syncs. */
    public static final Object lock = new Object();

    public static RemoteSettings remoteConfigHolder() {
        // Every call returns RemoteSettings.getInstance(); onCreate uses it to reach the fetch and
        // activate tasks.
        return RemoteSettings.getInstance();
    }

    public static RemoteValue getValue(String key) {
        return remoteConfigHolder().getValue(key);
    }

    /** The browser user agent sent to the air-raid feed. */
    public static String getUserAgent() {
        // Depends on instance, so it works only after onCreate has set it.
        return WebSettings.getDefaultUserAgent(instance);
    }

    /** Channel id of the alert or cancel notifications: "nchannel" 0 adds no suffix. */
    private static String channelId(String base) {
        // With "nchannel" 3 the base "alert" becomes "alert3"; the default 0 keeps "alert".
        int suffix = preferences.getInt("nchannel", 0);
        return suffix != 0 ? base + suffix : base;
    }

    /** Creates the "alert" and "cancel" notification channels. */
    public static void initialize(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Both channels use high importance. Their names come from string resources, so they
        // follow the app's locale.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(channelId("alert"),
                NotificationManagerCompat.IMPORTANCE_HIGH).setName(context.getString(R.string.channel_alert)).build());
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(channelId("cancel"),
                NotificationManagerCompat.IMPORTANCE_HIGH).setName(context.getString(R.string.channel_cancel)).build());
    }

    /** True when this app's notifications, or its alert channel, are turned off on the device. */
    public static boolean isRegistered(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        NotificationChannelCompat channel = manager.getNotificationChannelCompat(channelId("alert"));
        // A missing channel (null) does not count as turned off. Only notifications disabled for
        // the whole app, or the channel set to IMPORTANCE_NONE, returns true.
        return !manager.areNotificationsEnabled()
                || (channel != null && channel.getImportance() == NotificationManagerCompat.IMPORTANCE_NONE);
    }

    public static void scheduleAlert(Context context, String content, int id, long time) {
        // Alerts and cancels share postAlert and differ only in channel. A cancel posted with the
        // same id replaces the alert that has that id.
        postAlert(context, channelId("alert"), content, id, time);
    }

    public static void cancelAlert(Context context, String content, int id, long time) {
        postAlert(context, channelId("cancel"), content, id, time);
    }

    /** Posts the notification dated at time; a tap opens the map page. */
    private static void postAlert(Context context, String channel, String content, int id, long time) {
        Intent intent = new Intent(context, MainActivity.class).setAction("openMap");
        // Using id as the request code gives one PendingIntent per notification id.
        // FLAG_UPDATE_CURRENT refreshes an existing one, and a mutability flag is required from
        // API 31.
        PendingIntent tap = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification when it is tapped, and setShowWhen displays the
        // passed time.
        NotificationManagerCompat.from(context).notify(id, new NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.drawable.item_map)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setWhen(time)
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build());
    }

}
