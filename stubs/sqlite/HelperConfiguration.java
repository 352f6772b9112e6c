// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration's constructor.
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class HelperConfiguration {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public HelperConfiguration(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
                               boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                .noBackupDirectory(useNoBackupDirectory).allowDataLossOnRecovery(allowDataLossOnRecovery).build();
    }
}
