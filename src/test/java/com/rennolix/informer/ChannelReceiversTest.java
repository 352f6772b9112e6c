/*
 * Sends system broadcasts through the application so that the receivers declared in the manifest
 * handle them, then checks the notify preference, the queued WorkManager work and the receiver
 * registration. The channel test sends the same broadcast twice: first with the "alert" channel as
 * created, where nothing may change, then after its importance is lowered to none.
 */
package com.rennolix.informer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.rennolix.informer.receivers.OnMyPackageReplaced;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's receivers, reached by the system's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class ChannelReceiversTest {

    @Test
    public void aBlockedAlertChannelTurnsNotificationsOffAndUnsubscribesLater() throws Exception {
        // WorkManager is shared by every test in the run, so leftover unsubscribe work is
        // cancelled and pruned first; otherwise the zero count below could see it.
        EnqueuedWork.clear();
        Application app = RuntimeEnvironment.getApplication();
        _Application.preferences.edit().putBoolean("is_notify", true).commit();
        Intent changed = new Intent("android.app.action.NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED");

        app.sendBroadcast(changed);
        // Broadcast delivery is queued on the main looper, and idling it runs the receiver before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // While the channel is still enabled, the receiver leaves is_notify true and enqueues
        // nothing.
        assertTrue(_Application.preferences.getBoolean("is_notify", false));
        assertEquals(0, WorkManager.getInstance(app).getWorkInfosForUniqueWork("subsUnsubsTopicRegs")
                .get(5, TimeUnit.SECONDS).size());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationChannel alert = manager.getNotificationChannel("alert");
        // Re-creating an existing channel with importance none blocks it, as a user would in the
        // system settings.
        alert.setImportance(NotificationManager.IMPORTANCE_NONE);
        manager.createNotificationChannel(alert);
        app.sendBroadcast(changed);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(_Application.preferences.getBoolean("is_notify", true));
        // spec asserts that exactly one request exists under the name before reading it.
        WorkSpec unsubs = EnqueuedWork.spec("subsUnsubsTopicRegs");
        assertEquals("unsubs", unsubs.input.getString("mode"));
        // The unsubscribe is enqueued with an initial delay of 4000 ms, not to run immediately.
        assertEquals(4000L, unsubs.initialDelay);
    }

    @Test
    public void packageReplacedIsRegistered() {
        // Only the first receiver registered for the action is checked.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent(Intent.ACTION_MY_PACKAGE_REPLACED)).get(0) instanceof OnMyPackageReplaced);
    }
}
