// Stand-in for the Firebase component container (compile-only; no job runs it).
package container;

public interface ComponentSource {
}
