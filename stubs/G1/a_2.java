// Stand-in for a merged Kotlin helper under an obfuscated package: q / n = CoroutineContext.plus.
package G1;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private final CoroutineContext context;

    private a_2(CoroutineContext context) {
        this.context = context;
    }

    public static a_2 q(CoroutineContext first, CoroutineContext second) {
        return new a_2(first.plus(second));
    }

    public CoroutineContext n(CoroutineContext other) {
        return context.plus(other);
    }
}
