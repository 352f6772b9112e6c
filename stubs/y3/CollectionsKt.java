// Stand-in for kotlin.collections.CollectionsKt (toSet, elementAt) under an obfuscated package.
package y3;

public final class CollectionsKt extends collections.SetConversions {
    public static Object elementAt(Iterable iterable, int index) {
        return kotlin.collections.CollectionsKt.elementAt(iterable, index);
    }
}
