// Stand-in for kotlin.collections.ArraysKt.contains under an invented name.
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayLookup {
    public static boolean contains(Object[] items, Object element) {
        return ArraysKt.contains(items, element);
    }
}
