// Stand-in for a library shared default instance (compile-only; no job runs it).
package defaults;

public final class SecondaryInstance {
    public static final SecondaryInstance INSTANCE = new SecondaryInstance();
}
