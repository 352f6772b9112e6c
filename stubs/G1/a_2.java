// Stand-in for a merged Kotlin helper under an obfuscated package: r = kotlin.io readText, q / n =
// CoroutineContext.plus.
package G1;

import java.io.Reader;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.TextStreamsKt;

public final class a_2 {
    private final CoroutineContext context;

    private a_2(CoroutineContext context) {
        this.context = context;
    }

    public static String r(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static a_2 q(CoroutineContext first, CoroutineContext second) {
        return new a_2(first.plus(second));
    }

    public CoroutineContext n(CoroutineContext other) {
        return context.plus(other);
    }
}
