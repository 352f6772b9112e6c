// Stand-in for kotlin.random.Random.Default under an obfuscated name.
package K3;

import kotlin.random.Random;

public final class d_2 {
    public static final Random k = Random.Default;
    public static final d_2 l = new d_2();

    public int d(int from, int until) {
        return k.nextInt(from, until);
    }
}
