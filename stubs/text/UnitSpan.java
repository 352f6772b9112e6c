// Stand-in for the AndroidX emoji span (compile-only; no job runs it).
package text;

public class UnitSpan {
}
