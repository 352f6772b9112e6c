/*
 * Lifecycle observer that schedules an in-app review request. On start, if the installed package
 * was last updated at least three days ago and the remote flag isReviews is true, it starts a
 * timer that runs ReviewRequestTask every second. On pause it cancels the timer and resets the
 * tick count. Because the request goes out on the second tick, the activity must stay started for
 * about one second. On destroy the observer removes itself.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.rennolix.informer._Application;

import java.util.Timer;

import appcompat.CompatActivity;
import android.content.pm.PackageManager;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewPromptObserver implements LifecycleEventObserver {
    public CompatActivity context;
    public ActivityHolder holder;
    /**
     * A new Timer is made on each qualifying start; ReviewRequestTask also cancels it once it
     * makes the request.
     */
    public Timer timer;
    /**
     * Incremented by ReviewRequestTask on the timer thread and set to 0 on start and pause.
     */
    public int tickCount;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                Context context = this.holder.activity;
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                PackageInfo packageInfo = null;
                try {
                    // API 33 and above need the PackageInfoFlags overload. Any failure is
                    // swallowed and leaves packageInfo null, so checkNotNull below throws
                    // NullPointerException.
                    packageInfo = Build.VERSION.SDK_INT >= 33 ? context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)) : context.getPackageManager().getPackageInfo(packageName, 0);
                } catch (Exception unused) {
                }
                Intrinsics.checkNotNull(packageInfo);
                // The three-day window is 259200000 ms = 3 × 24 × 3600 × 1000.
                long lastUpdateTime = packageInfo.lastUpdateTime;
                // At least three days since the last update.
                if (System.currentTimeMillis() - lastUpdateTime >= 259200000 && _Application.getValue("isReviews").asBoolean()) {
                    this.tickCount = 0;
                    this.timer = new Timer();
                    this.timer.schedule(new ReviewRequestTask(this), 0L, 1000L);
                }
                return;
            case ON_PAUSE:
                this.tickCount = 0;
                Timer timer2 = this.timer;
                if (timer2 != null) {
                    timer2.cancel();
                    return;
                }
                return;
            case ON_DESTROY:
                this.context.lifecycleRegistry.removeObserver(this);
                return;
            default:
                return;
        }
    }
}
