// Stand-in for the AndroidX SQLite open helper configuration (compile-only; no job runs it).
package sqlite;

import android.content.Context;

public class OpenHelperConfig {
    public Context context;
    public String name;
    public Object callback;
    public boolean primaryFlag;
    public boolean secondaryFlag;
}
