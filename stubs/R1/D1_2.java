// Stand-in for the measurement service host (compile-only; no job runs it).
package R1;

public class D1_2 {
    public Object v;
    public T_2 q;
    public h_2 m;
    public h0_2 k;

    public static void q(Object component) {
    }
}
