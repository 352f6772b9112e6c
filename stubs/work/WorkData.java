// Stand-in for androidx.work.Data under an invented name; wraps the real one.
package work;

import androidx.work.Data;

import java.util.Map;

public final class WorkData {
    public final Data data;
    public final Map<String, Object> values;

    public WorkData(Data data) {
        this.data = data;
        this.values = data.getKeyValueMap();
    }
}
