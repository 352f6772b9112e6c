// Stand-in for library precondition helpers (compile-only; no job runs them).
package C2;

public final class b_2 {
    public static void c(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void d(int value) {
    }
}
