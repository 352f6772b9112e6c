// Stand-in for androidx.lifecycle.LifecycleOwnerKt (lifecycleScope) under its obfuscated name.
package androidx.lifecycle;

public final class V_2 {
    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
