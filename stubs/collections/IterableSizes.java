// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (default 10) under an invented name.
package collections;

import kotlin.collections.CollectionsKt;

public final class IterableSizes {
    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
