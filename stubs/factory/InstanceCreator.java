// Stand-in for the Firebase component factory (compile-only; no job runs it).
package factory;

import container.ComponentSource;

public interface InstanceCreator {
    Object create(ComponentSource source);
}
