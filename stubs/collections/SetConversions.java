// Stand-in for kotlin.collections.CollectionsKt.toSet under an invented name.
package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public class SetConversions {
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
