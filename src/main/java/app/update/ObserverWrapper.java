/*
 * Equality and hashing depend only on the wrapped function, never on kind. Two wrappers around the
 * same function are equal and share a hash code, so a lookup by equality matches any wrapper
 * around that function.
 */
package app.update;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer. Every kind forwards values unchanged.
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 function;

    /**
     * function must be non-null; hashCode and onChanged call it directly and would throw
     * NullPointerException.
     */
    public ObserverWrapper(int i, Function1 function) {
        this.kind = i;
        this.function = function;
    }

    public final Function1 getListener() {
        switch (this.kind) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                break;
            default:
                this.function.invoke(obj);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Compares this function with the other wrapper's listener using null-safe
                // equality; the kinds of the two wrappers are not compared.
                return (obj instanceof Observer) && (obj instanceof ObserverWrapper) && Intrinsics.areEqual(this.function, ((ObserverWrapper) obj).getListener());
            default:
                return (obj instanceof Observer) && (obj instanceof ObserverWrapper) && Intrinsics.areEqual(this.function, ((ObserverWrapper) obj).getListener());
        }
    }
}
