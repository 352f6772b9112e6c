// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery under an obfuscated package (a query without arguments).
package D2;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class l_2 implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery query;

    /**
     * kind is ignored and no bind arguments are ever kept, unlike SimpleSQLiteQuery, which can
     * carry them.
     */
    public l_2(String sql, int kind) {
        this.query = new SimpleSQLiteQuery(sql);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
