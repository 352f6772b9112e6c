// Stand-in for the CardView padding helper (compile-only; no job runs it).
package s;

public final class b_2 {
    public static float a(float elevation, float radius, boolean preventOverlap) {
        return 0f;
    }

    public static float b(float elevation, float radius, boolean preventOverlap) {
        return 0f;
    }
}
