// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under an obfuscated package: o reads its state.
package T3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class u_2 implements s_2 {
    public static final AtomicReferenceFieldUpdater<u_2, Object> o =
            AtomicReferenceFieldUpdater.newUpdater(u_2.class, Object.class, "state");

    volatile Object state;
}
