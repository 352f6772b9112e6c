// Stand-in for a library variant value (compile-only; no job runs it).
package variants;

public class Variant {
    public Variant(int kind) {
    }
}
