// Stand-in for kotlin.io.CloseableKt.closeFinally under an invented name.
package io;

import java.io.Closeable;

public final class CloseableUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        C2.b_2.j(closeable, cause);
    }
}
