// Stand-in for a measurement service component (compile-only; no job runs it).
package d3;

public class e_2 {
}
