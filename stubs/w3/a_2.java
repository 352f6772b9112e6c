// Stand-in for a javax.inject-style provider (compile-only; no job runs it).
package w3;

public interface a_2 {
    Object get();
}
