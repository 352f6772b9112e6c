// Stand-in for Kotlin and library precondition helpers: c and d are compile-only, j hands on to kotlin.io.closeFinally.
package C2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class b_2 {
    public static void c(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void d(int value) {
    }

    public static void j(Closeable c, Throwable t) {
        CloseableKt.closeFinally(c, t);
    }
}
