// Stand-in for kotlin.collections.MapsKt.getValue, taking the key before the map as the callers do.
package y3;

import java.util.Map;

public final class MapsKt {
    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
