// Stand-in for kotlin.text.StringsKt.split$default (no ignoreCase, no limit) as the callers call it.
package P3;

import java.util.List;

public final class StringsKt {
    public static List split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
