// Stand-in for androidx.work.Data.Builder under an invented name (value first, key second).
package work;

import androidx.work.Data;

public class DataBuilder {
    private final Data.Builder builder = new Data.Builder();

    public DataBuilder(int kind) {
    }

    public void put(Object value, String key) {
        builder.put(key, value);
    }

    public WorkData build() {
        return new WorkData(builder.build());
    }
}
