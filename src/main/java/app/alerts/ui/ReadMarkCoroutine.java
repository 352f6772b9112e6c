package app.alerts.ui;

import com.rennolix.informer._Application;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks as read every id the tracker currently reports as visible, with one UPDATE statement.
 */
public final class ReadMarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VisibleItemTracker listener;

    public ReadMarkCoroutine(VisibleItemTracker listener, Continuation p3) {
        super(2, p3);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object p2, Continuation p3) {
        return new ReadMarkCoroutine(listener, p3);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReadMarkCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        //update items in db
        List<Integer> ids = CollectionsKt.toList(listener.getVisibleIds());
        q0.p_2 db = (q0.p_2) _Application.database.expressDao().db;
        db.b();
        // one placeholder per id
        StringBuilder builder = new StringBuilder("UPDATE express SET read = 1 WHERE id IN (");
        int size = ids.size();
        // One "?" per id, comma-separated. For example, three ids give "IN (?,?,?)" and an empty
        // list gives "IN ()".
        for (int index = 0; index < size; index++) {
            builder.append("?");
            if (index < size - 1) {
                builder.append(",");
            }
        }
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullParameter(sql, "sql");
        db.a();
        db.b();
        v0.j statement = db.g().k().d(sql);
        // Statement arguments are 1-based, so the first id binds at index 1, in the same order as
        // the placeholders.
        int argIndex = 1;
        for (Integer id : ids) {
            statement.c(argIndex, id.intValue());
            argIndex++;
        }
        db.c();
        // db.j() sits in finally, so it runs whether or not executing the update throws.
        try {
            statement.b();
            db.o();
        } finally {
            db.j();
        }
        return Unit.INSTANCE;
    }
}
