// Stand-in for kotlinx.coroutines.flow.internal's NULL symbol under an obfuscated package.
package U3;

public final class q {
    public static final D2.l_2 a = new D2.l_2("NULL", 0);
}
