/*
 * Task success listener that passes the task's result unchanged to a Kotlin function. Both kinds
 * behave the same: the callback is invoked with the result and its return value is ignored.
 */
package app.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tasks.SuccessListener;

public final class SuccessForwarder implements SuccessListener {
    public final int kind;
    public final Function1 callback;

    /**
     * The lambda must implement Function1, or this cast throws ClassCastException.
     */
    public SuccessForwarder(Lambda lambda, int i) {
        this.kind = i;
        this.callback = (Function1) lambda;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function = this.callback;
                function.invoke(obj);
                return;
            default:
                Function1 function2 = this.callback;
                function2.invoke(obj);
                return;
        }
    }
}
