// Stand-in for kotlin.coroutines.SafeContinuation under an obfuscated package.
package A3;

import kotlin.coroutines.Continuation;

public final class SafeContinuation extends coroutines.SafeResumable {
    public SafeContinuation(Continuation delegate) {
        super(delegate);
    }
}
