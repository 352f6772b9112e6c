// Stand-in for the AndroidX framework SQLite open helper (compile-only; no job runs it).
package framework;

import android.content.Context;

import sqlite.OpenHelper;

public class DefaultOpenHelper implements OpenHelper {
    public DefaultOpenHelper(Context context, String name, Object callback, boolean primaryFlag,
            boolean secondaryFlag) {
    }
}
