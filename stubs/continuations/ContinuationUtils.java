// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted under an invented name.
package continuations;

import kotlin.coroutines.Continuation;

public final class ContinuationUtils {
    public static Continuation intercepted(Continuation continuation) {
        return a.IntrinsicsKt.intercepted(continuation);
    }
}
