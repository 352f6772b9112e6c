// Stand-in for kotlin.collections.ArraysKt.joinToString$default (mask 62: only the separator given).
package y3;

import kotlin.collections.ArraysKt;

public final class StringsUtil {
    public static String join(Object[] items, CharSequence separator, int mask) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
