// Stand-in for kotlin.collections.CollectionsKt.toSet under a second invented name.
package collections;

public final class Sets extends SetConversions {
}
