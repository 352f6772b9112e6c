// Stand-in for androidx.arch.core.executor.ArchTaskExecutor under an obfuscated package (p = getInstance,
// q = isMainThread).
package o;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 p() {
        return INSTANCE;
    }

    public boolean q() {
        return ArchTaskExecutor.getInstance().isMainThread();
    }
}
