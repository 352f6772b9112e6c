// Stand-in for a value supplier interface (compile-only; no job runs it).
package supplier;

public interface StringSupplier {
    Object get();
}
