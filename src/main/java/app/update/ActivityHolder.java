/*
 * Gives other objects one reference through which to reach the main activity.
 */
package app.update;

import com.rennolix.informer.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
