// Stand-in for kotlinx.coroutines' main dispatcher loader under an obfuscated package (a.p = Main.immediate).
package V3;

import kotlinx.coroutines.Dispatchers;

public final class o_2 {
    public static final o_2 a = new o_2();

    public final R3.c_2 p = new R3.c_2(Dispatchers.getMain().getImmediate());
}
