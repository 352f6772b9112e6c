// Stand-in for androidx.fragment's view lifecycle owner under an obfuscated package; hands on to the
// fragment's real one.
package b0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class Z_2 implements LifecycleOwner {
    private final LifecycleOwner owner;

    public Z_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
