package com.rennolix.informer;

import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What a device has and Robolectric lacks: a default notification sound that the channels play. */
public final class DeviceSounds {
    public static void install() {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.NOTIFICATION_SOUND, "file:///system/media/audio/notifications/Chime.ogg");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }
}
