// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an obfuscated package: m =
// invokeSuspend, c = create (completion first). Hands on to the real class.
package C3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f extends SuspendLambda implements A3.d_2 {
    public f(int arity, A3.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object m(Object result);

    public abstract A3.d_2 c(A3.d_2 completion, Object value);

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(A3.d_2.of(completion), value);
    }
}
