package P3;

import A3.SafeContinuation;
import B0.TaskSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import work.SuccessResult;

/**
 * Ends the Remote Config check: records newly activated values, then resumes the worker with success.
 */
public final class ResultHandler extends Lambda<Object> implements Function1<Object, Object> {
    private final SafeContinuation continuation;

    public ResultHandler(int kind, SafeContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object activated) {
        new TaskSuccessListener(18).onSuccess(activated);
        continuation.resume(new SuccessResult());
        return Unit.INSTANCE;
    }
}
