// Stand-in for kotlin.collections.ArraysKt.random under an obfuscated name.
package y3;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

public final class d_2 {
    public static Object S(Object[] items, Random random) {
        return ArraysKt.random(items, random);
    }
}
