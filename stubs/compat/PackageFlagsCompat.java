// Stand-in for PackageManager.PackageInfoFlags.of(0) under a second invented name.
package compat;

import android.content.pm.PackageManager;

public final class PackageFlagsCompat {
    public static PackageManager.PackageInfoFlags noFlags() {
        return PackageFlags.packageInfoFlags();
    }
}
