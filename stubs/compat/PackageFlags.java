// Stand-in for android.content.pm.PackageManager.PackageInfoFlags.of(0) under an invented name.
package compat;

import android.content.pm.PackageManager;

public class PackageFlags {
    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
