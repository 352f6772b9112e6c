// Stand-in for a measurement flag value interface (compile-only; no job runs it).
package R1;

public interface D_2 {
    Object a();
}
