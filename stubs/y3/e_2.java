// Stand-in for kotlin.collections.CollectionsKt.toList under an obfuscated name.
package y3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    public static List J(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
