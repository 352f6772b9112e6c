// Stand-in for a library shared default instance (compile-only; no job runs it).
package defaults;

public final class PrimaryInstance {
    public static final PrimaryInstance INSTANCE = new PrimaryInstance();
}
