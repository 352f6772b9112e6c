// Stand-in for the Material animation helper (compile-only; no job runs it).
package anim;

public final class Interpolation {
    public static int lerp(int start, float fraction, int end) {
        return 0;
    }
}
