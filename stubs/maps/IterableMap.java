// Stand-in for androidx.arch.core.internal.SafeIterableMap under an invented name.
package maps;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Nothing fills it, so iteration is always empty.
 */
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.entrySet().iterator();
    }
}
