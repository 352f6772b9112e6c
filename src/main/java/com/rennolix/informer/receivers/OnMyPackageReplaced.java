/*
 * Checks whether a broadcast is MY_PACKAGE_REPLACED, and treats a null intent as no match; neither
 * outcome runs any further code.
 */
package com.rennolix.informer.receivers;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class OnMyPackageReplaced extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        if (Intrinsics.areEqual(
                intent == null
                ? null
                : intent.getAction(),
                "android.intent.action.MY_PACKAGE_REPLACED")) {
        }
    }
}
