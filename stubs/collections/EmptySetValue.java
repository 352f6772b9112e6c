// Stand-in for kotlin.collections.EmptySet under an invented name.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetValue {
    public static final Set INSTANCE = SetsKt.emptySet();
}
