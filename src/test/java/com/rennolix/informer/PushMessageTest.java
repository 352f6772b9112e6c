/*
 * Feeds push messages and new tokens to FirebaseService as the messaging service delivers them, on
 * a thread other than main, and checks their effects. These include the express table and news
 * flag, the server and urihash preferences, enqueued WorkManager work, posted alarm notifications,
 * rebroadcast notices and topic subscriptions. Each test starts with WorkManager cleared, no
 * subscribed topics and a freshly set-up service. A message is built as a Bundle holding a "from"
 * topic plus string extras, then wrapped in a RemoteMessage.
 */
package com.rennolix.informer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import m3.RemoteMessage;

import model.ListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages and new tokens as the messaging service delivers them to FirebaseService. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Created anew in setUp for each test.
     */
    private FirebaseService service;

    @Before
    public void setUp() throws Exception {
        // Clears the shared WorkManager and the topic set, so spec lookups and topic comparisons
        // see only this test's effects.
        EnqueuedWork.clear();
        FirebaseMessaging.getInstance().topics.clear();
        // setupService runs the service's create lifecycle before any message is delivered.
        service = Robolectric.setupService(FirebaseService.class);
    }

    /** Runs the call on a thread of its own, as the messaging service calls the app. */
    private static void offMain(Runnable call) throws Exception {
        // Waiting up to five seconds makes the handler's work, database writes included, finish
        // before the test asserts; the database calls below also go through here, since Room
        // rejects them on the main thread.
        Executors.newSingleThreadExecutor().submit(call).get(5, TimeUnit.SECONDS);
    }

    /** A message from the topic with extras given as key, value, key, value... */
    private void receive(String from, String... extras) throws Exception {
        Bundle message = new Bundle();
        message.putString("from", from);
        // Extras are read in key, value pairs, so the count must be even.
        for (int i = 0; i < extras.length; i += 2) {
            message.putString(extras[i], extras[i + 1]);
        }
        offMain(() -> service.onMessageReceived(new RemoteMessage(message)));
    }

    /**
     * Only channel, msgId and guid vary between the items; the other constructor arguments are
     * fixed.
     */
    private static ListItem item(int channel, int msgId, String guid) {
        return new ListItem(null, "m", "f", msgId, 0, channel, msgId, guid, 0, null, null);
    }

    @Test
    public void expressNewMarksNewsOnlyForAnUnknownGuid() throws Exception {
        offMain(() -> _Application.database.expressDao().insertAll(Collections.singletonList(item(1, 1, "g1"))));
        // The pull time is set to 5, so a reset to 0 is visible afterwards.
        _Application.preferences.edit().putLong("lastExpressPulling", 5L).commit();

        // "new::g1" names a guid that is already stored, so isNewExpress stays false.
        receive("/topics/express", "message", "x##new::g1");
        assertFalse(_Application.preferences.getBoolean("isNewExpress", false));

        // The unknown guid g9 sets isNewExpress and resets lastExpressPulling to 0.
        receive("/topics/express", "message", "x##new::g9");
        assertTrue(_Application.preferences.getBoolean("isNewExpress", false));
        assertEquals(0L, _Application.preferences.getLong("lastExpressPulling", 5L));
    }

    @Test
    public void expressDelDeletesTheMessageOfThatChannelAndId() throws Exception {
        // Two items share channel 1 and two share msgId 7; only the one matching both, guid "a",
        // may be deleted.
        offMain(() -> _Application.database.expressDao().insertAll(Arrays.asList(item(1, 7, "a"), item(1, 8, "b"), item(2, 7, "c"))));

        receive("/topics/express", "message", "x##del::1::7");

        List<String> left = new ArrayList<>();
        try (Cursor cursor = _Application.database.getOpenHelper().getReadableDatabase()
                .query("SELECT guid FROM express ORDER BY guid")) {
            while (cursor.moveToNext()) {
                left.add(cursor.getString(0));
            }
        }
        // With the rows ordered by guid, the survivors read b then c.
        assertEquals(Arrays.asList("b", "c"), left);
    }

    @Test
    public void systAndNewsTopicsStoreTheServerAndUrihash() throws Exception {
        // "h:1::u" is split on the double colon into server "h:1" and urihash "u"; the single
        // colon inside "h:1" survives.
        receive("/topics/syst", "message", "expressconfig##h:1::u");
        assertEquals("h:1", _Application.preferences.getString("expressserver", null));
        assertEquals("u", _Application.preferences.getString("urihash", null));

        // On the news topic, "urihash##v" replaces the stored urihash.
        receive("/topics/news", "message", "urihash##v");
        assertEquals("v", _Application.preferences.getString("urihash", null));
    }

    @Test
    public void aUrihashInTheDataStartsTheInitWorkWithIt() throws Exception {
        // Here the urihash arrives as its own data key rather than in the message text; it is
        // stored and also passed as input to the expressInitWithUriHash work.
        receive("/topics/news2", "urihash", "w");

        assertEquals("w", _Application.preferences.getString("urihash", null));
        assertEquals("w", EnqueuedWork.spec("expressInitWithUriHash").input.getString("urihash"));
    }

    @Test
    public void alarmCodesPostTheAlertThenTheAllClearOnTheirChannels() throws Exception {
        _Application.preferences.edit().putBoolean("is_notify", true).commit();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        // "alert:9:<ms>" posts notification id 9 on the "alert" channel, with its text naming
        // region 9 and `when` set to the given milliseconds.
        receive("/topics/regs", "alarmcode", "alert:9:1700000000000");
        Notification alert = shadowOf(manager).getNotification(9);
        assertEquals("alert", alert.getChannelId());
        assertEquals("Air raid alert: Dnipropetrovsk", shadowOf(alert).getContentText());
        assertEquals(1700000000000L, alert.when);
        // Tapping the alert opens MainActivity with the openMap action, which shows the map page.
        Intent tap = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals("openMap", tap.getAction());
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // A cancel for the same region reuses id 9, so the all-clear on the "cancel" channel
        // replaces the alert.
        receive("/topics/regs", "alarmcode", "cancel:9:1700000600000");
        Notification cancel = shadowOf(manager).getNotification(9);
        assertEquals("cancel", cancel.getChannelId());
        assertEquals("All clear: Dnipropetrovsk", shadowOf(cancel).getContentText());
    }

    @Test
    public void alarmCodesPostNothingWhileNotifyIsOffAndUnsubscribeWhenBlocked() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // is_notify is not set here, so it reads as off and nothing is posted.
        receive("/topics/regs", "alarmcode", "alert:9:1700000000000");
        assertEquals(0, shadowOf(manager).size());

        _Application.preferences.edit().putBoolean("is_notify", true).commit();
        // With notify on but notifications disabled for the app, the alarm enqueues unsubscribe
        // work instead of posting anything.
        shadowOf(manager).setNotificationsEnabled(false);
        receive("/topics/regs", "alarmcode", "alert:9:1700000000000");
        assertEquals("unsubs", EnqueuedWork.spec("subsUnsubsTopicRegs").input.getString("mode"));
        // impactPref true makes the worker also turn is_notify off, as RegionTopicsWorkerTest
        // shows.
        assertTrue(EnqueuedWork.spec("subsUnsubsTopicRegs").input.getBoolean("impactPref", false));
    }

    @Test
    public void notificationMessagesAreRebroadcastWithGoUrlOnlyFromData() throws Exception {
        // A null sender with gcm.notification keys is a notification payload, rebroadcast with its
        // title and body.
        receive(null, "gcm.notification.title", "T", "gcm.notification.body", "B");
        // A go-url data key is passed through in the rebroadcast.
        receive("/topics/app", "go-url", "https://example.org/a");

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Exactly two broadcasts arrive, in the order the messages were received.
        assertEquals(2, sent.size());
        assertEquals("[informer].action.FNC", sent.get(0).getAction());
        assertEquals("T", sent.get(0).getStringExtra("title"));
        assertEquals("B", sent.get(0).getStringExtra("body"));
        // The first message had no go-url, so the extra is absent rather than empty.
        assertFalse(sent.get(0).hasExtra("go-url"));
        assertEquals("https://example.org/a", sent.get(1).getStringExtra("go-url"));
    }

    @Test
    public void aNewTokenSubscribesTheTopicsAndStartsInitAndRegionSync() throws Exception {
        _Application.preferences.edit().putBoolean("is_notify", true)
                .putStringSet("regions_subscribed", Collections.singleton("9")).commit();

        // The new token arrives on a thread other than main, like messages.
        offMain(() -> service.onNewToken("tok"));

        // Exactly these three topics are subscribed; region topics are left to the sync work.
        assertEquals(new HashSet<>(Arrays.asList("express", "news", "syst")), FirebaseMessaging.getInstance().topics);
        // The saved region set is removed, so the sync work treats every chosen region as not yet
        // subscribed.
        assertNull(_Application.preferences.getStringSet("regions_subscribed", null));
        // The token is passed as input to the expressInit work.
        assertEquals("tok", EnqueuedWork.spec("expressInit").input.getString("firebasetoken"));
        assertEquals("sync", EnqueuedWork.spec("subsUnsubsTopicRegs").input.getString("mode"));
    }
}
