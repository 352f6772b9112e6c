// Stand-in for the Firebase component descriptor (compile-only; no job runs it).
package U2;

public class b_2 {
    public String a;
    public Object b, c, d, e, f, g;

    public b_2(String a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }
}
