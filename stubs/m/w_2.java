// Stand-in for the AppCompat menu presenter callback (compile-only; no job runs it).
package m;

public interface w_2 {
    void b(l_2 menu, boolean closing);

    boolean c(l_2 menu);
}
