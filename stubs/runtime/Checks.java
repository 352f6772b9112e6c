// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name; hands on to the real class.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
