// Stand-in for Material styleable attribute arrays (compile-only; no job runs it).
package W1;

public final class a_2 {
    public static final int[] o = new int[0];
}
