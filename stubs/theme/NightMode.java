// Stand-in for androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode under an invented name.
package theme;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightMode {
    public static void set(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
