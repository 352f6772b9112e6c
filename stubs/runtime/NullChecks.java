// Stand-in for kotlin.jvm.internal.Intrinsics under a second invented name; hands on to the real class.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks extends Checks {
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
