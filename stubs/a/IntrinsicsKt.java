// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted under an obfuscated package.
package a;

import kotlin.coroutines.Continuation;

public final class IntrinsicsKt {
    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
