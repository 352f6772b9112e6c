// Stand-in for kotlin.collections.SetsKt.minus under an invented name.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetDifference {
    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }
}
