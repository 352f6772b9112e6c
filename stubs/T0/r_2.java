// Stand-in for the CardView delegate (compile-only; no job runs it).
package T0;

public class r_2 {
    public Object a;
    public Object b;

    public void l(int left, int top, int right, int bottom) {
    }
}
