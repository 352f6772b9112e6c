// Stand-in for a library marker interface (compile-only; no job runs it).
package A3;

public interface h_2 {
}
