// Stand-in for kotlin.Pair under a second obfuscated name.
package x3;

public final class d_2 extends Pair {
    public d_2(Object first, Object second) {
        super(first, second);
    }
}
