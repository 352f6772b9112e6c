/*
 * Reacts to a notification channel's block state changing. When the app's notifications or its
 * alert channel are now off, it clears "is_notify" and enqueues a topic-subscription task with the
 * mode string "unsubs".
 */
package com.rennolix.informer.receivers;

import kotlin.jvm.internal.Intrinsics;

import app.express.EditorHelper;

import com.rennolix.informer._Application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ChannelNotificationChangeState extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        // A null intent or any other action returns early.
        if (!Intrinsics.areEqual(
                intent == null
                ? null
                : intent.getAction(),
                "android.app.action.NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED"
        )) {
            return;
        }

        // isRegistered is true when notifications are off, so this runs only after they have been
        // disabled.
        if (context != null && _Application.isRegistered(context)) {
            _Application.preferences.edit().putBoolean("is_notify", false).apply();
            EditorHelper.enqueueTopicSubscriptionTaskWithFlags(
                    0b1100,
                    context,
                    "unsubs"
            );
        }
    }
}
