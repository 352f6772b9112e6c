// Stand-in for a library value operand (compile-only; no job runs it).
package values;

public class Operand {
}
