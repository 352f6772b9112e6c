// Stand-in for a measurement service component (compile-only; no job runs it).
package R1;

public class P_2 {
}
