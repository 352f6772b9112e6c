// Stand-in for kotlin.Pair under an obfuscated name (the real one keeps its fields private).
package x3;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
