// Stand-in for kotlin.coroutines.SafeContinuation under a second invented name.
package coroutines;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends SafeResumable {
    public ResumableContinuation(Continuation delegate) {
        super(delegate);
    }

    public Object getResult() {
        return getOrThrow();
    }
}
