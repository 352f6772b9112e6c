// Stand-in for the measurement component base (compile-only; no job runs it).
package F;

public class o_2 {
    public final Object k;

    public o_2(Object k) {
        this.k = k;
    }
}
