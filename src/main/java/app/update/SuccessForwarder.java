package app.update;

import functions.UnaryFunction;
import runtime.LambdaBase;
import tasks.SuccessListener;

public final class SuccessForwarder implements SuccessListener {
    public final int kind;
    public final UnaryFunction callback;

    /**
     * The lambda must implement UnaryFunction, or this cast throws ClassCastException.
     */
    public SuccessForwarder(LambdaBase lambda, int i) {
        this.kind = i;
        this.callback = (UnaryFunction) lambda;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both kinds pass the task result unchanged to the same callback.
        switch (this.kind) {
            case 0:
                UnaryFunction function = this.callback;
                function.invoke(obj);
                return;
            default:
                UnaryFunction function2 = this.callback;
                function2.invoke(obj);
                return;
        }
    }
}
