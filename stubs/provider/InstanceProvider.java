// Stand-in for a dependency provider interface (compile-only; no job runs it).
package provider;

public interface InstanceProvider {
    Object get();
}
