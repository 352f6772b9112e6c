// Stand-in for PackageManager.PackageInfoFlags.of(0) under an obfuscated package.
package S;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.PackageInfoFlags defaultFlags() {
        return compat.PackageFlags.packageInfoFlags();
    }
}
