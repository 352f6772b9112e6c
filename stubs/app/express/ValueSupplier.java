// Stand-in for a measurement flag value supplier interface (compile-only; no job runs it).
package app.express;

public interface ValueSupplier {
    Object getFlagValue();
}
