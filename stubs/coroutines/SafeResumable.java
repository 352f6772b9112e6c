// Stand-in for kotlin.coroutines.SafeContinuation under an invented name; hands on to the real one.
// A worker result marker (work.WorkResult) is resumed as the androidx.work result it stands for.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import work.WorkResult;

public class SafeResumable implements Resumable {
    private final SafeContinuation<Object> continuation;

    public SafeResumable(Continuation delegate) {
        this.continuation = new SafeContinuation<Object>(delegate);
    }

    @Override
    public void resume(Object value) {
        resumeWith(value);
    }

    public void resumeWith(Object value) {
        continuation.resumeWith(value instanceof WorkResult ? ((WorkResult) value).toResult() : value);
    }

    public Object getOrThrow() {
        return continuation.getOrThrow();
    }
}
