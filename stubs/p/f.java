// Stand-in for androidx.arch.core.internal.SafeIterableMap under an obfuscated package.
package p;

public final class f extends maps.IterableMap<Object, Object> {
}
