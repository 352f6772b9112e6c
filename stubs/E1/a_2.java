// Stand-in for a measurement clock (compile-only; no job runs it).
package E1;

public class a_2 {
}
