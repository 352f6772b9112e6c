// Stand-in for androidx.room.DatabaseConfiguration under an invented package.
package database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlite.HelperConfiguration;
import sqlite.SupportSQLiteOpenHelper;

public final class DatabaseSettings {
    public final DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final HelperFactory helperFactory;

    public DatabaseSettings(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.helperFactory = new HelperFactory(configuration.sqliteOpenHelperFactory);
    }

    /** Stand-in for SupportSQLiteOpenHelper.Factory. */
    public static final class HelperFactory {
        private final androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory;

        HelperFactory(androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public SupportSQLiteOpenHelper create(HelperConfiguration configuration) {
            return new SupportSQLiteOpenHelper(factory.create(configuration.configuration));
        }
    }
}
