// Stand-in for androidx.work.Data.Builder under an obfuscated package (f = put, e = build).
package K0;

import work.WorkData;

public final class DataBuilder extends work.DataBuilder {
    public DataBuilder(int kind) {
        super(kind);
    }

    public void f(Object value, String key) {
        put(value, key);
    }

    public WorkData e() {
        return build();
    }
}
