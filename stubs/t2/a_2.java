// Stand-in for the Material absolute corner size (compile-only; no job runs it).
package t2;

public class a_2 {
    public a_2(float size) {
    }
}
