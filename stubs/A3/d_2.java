// Stand-in for kotlin.coroutines.Continuation under an obfuscated package; of() adapts a real one.
package A3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    static d_2 of(Continuation<Object> continuation) {
        if (continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
