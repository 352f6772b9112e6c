package app.alerts.ui;

import Q3.E_2;
import Q3.k0;

import app.callbacks.ViewCallback;
import dao.ExpressDao;
import app.express.QueryCallable;
import app.list.ItemAdapter;
import app.refresh.RefreshAction;
import app.update.ActionClickListener;
import app.update.ObserverWrapper;

import T3.u_2;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.G_2;
import androidx.lifecycle.V_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b0.v_2;

import com.rennolix.informer.R;
import com.rennolix.informer._Application;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows channel 1 messages, newest first. The view observes expressData plus a shared application
 * flag that drives the refresh layout.
 */
public final class ExpressFragment extends v_2 {
    public final androidx.lifecycle.h_2 expressData;
    @Override
    public final void I(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.itemList);
        _Application application = _Application.instance;
        SharedPreferences pref = _Application.preferences;
        // The language defaults to "uk". The constructor reads the same preference to choose
        // between the msg and msg_f columns.
        String lang = pref.getString("lang", "uk");
        Intrinsics.checkNotNull(lang);
        final ViewCallback clListener = new ViewCallback(this, 3, recyclerView);
        final ItemAdapter adapterInstance = new ItemAdapter(lang, clListener);
        recyclerView.setAdapter(adapterInstance);
        recyclerView.addOnScrollListener(new VisibleItemTracker(adapterInstance, this));
        FloatingActionButton floatButton = view.findViewById(R.id.scrollFab);
        floatButton.setOnClickListener(new ActionClickListener(2, recyclerView));
        recyclerView.setOnScrollChangeListener(new FabScrollListener(floatButton));
        b0.Z_2 lifecycleOwner = Y;
        // The view lifecycle owner exists only between onCreateView and onDestroyView. Observers
        // bound to it stop when the view is destroyed.
        if (lifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        final ViewCallback contentListener = new ViewCallback(adapterInstance, 2, view);
        ObserverWrapper observer = new ObserverWrapper(1, contentListener);
        expressData.d(lifecycleOwner, observer);
        SwipeRefreshLayout layout = view.findViewById(R.id.refresherLayout);
        layout.setOnRefreshListener(new RefreshAction(this, layout, recyclerView, 1));
        G_2 newGuid = _Application.sharedFlagAlias;
        b0.Z_2 viewOwner = Y;
        if(viewOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        final P3.RefreshSpinnerObserver rotationListener = new P3.RefreshSpinnerObserver(5, layout);
        ObserverWrapper rotationObserver = new ObserverWrapper(1, rotationListener);
        newGuid.d(viewOwner, rotationObserver);
    }
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so no layout params from a container are applied to the root.
        return inflater.inflate(R.layout.main_list, null);
    }
    /**
     * Builds the message query once, at construction. A language change after that does not alter
     * the chosen text column.
     */
    public ExpressFragment() {
        super();
        _Application application = _Application.instance;
        ExpressDao expressDao = _Application.database.expressDao();
        Intrinsics.checkNotNullParameter(expressDao, "expressDao");
        // channel 1 messages; a reply carries the position and text of the quoted message in the chosen language
        boolean ukrainian = Intrinsics.areEqual(_Application.preferences.getString("lang", "uk"), "uk");
        // %s is filled below with a subquery that numbers messages by date, with the newest as 1.
        // A reply to the third newest message gets cite "3::" followed by its text.
        String expressQuery = "SELECT *, case when reply_id > 0 then (select pos||'::'||"+(ukrainian? "msg": "msg_f")+" from (select *, %s) b where b.msg_id=a.reply_id) end as cite FROM express a where channel = 1 order by date desc";
        // window functions are only available from API 30 on
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.R ) expressQuery = String.format(expressQuery, "(select count(*) from express vn where vn.date >= vne.date) as pos from express vne ORDER by date desc");
        else expressQuery = String.format(expressQuery, "row_number() over (order by date desc) as pos from express");
        D2.l_2 lQuery = new D2.l_2(expressQuery, 4);
        QueryCallable mapper = new QueryCallable(expressDao, 4, lQuery);
        q0.d_2 database = new q0.d_2((q0.p_2) expressDao.db, new String[]{"express"}, mapper, null);
        P0.n_2 expressDataSource = new P0.n_2(1, database);
        A3.j emptyContext = A3.j.k;
        androidx.lifecycle.l_2 liveDataBlock = new androidx.lifecycle.l_2(expressDataSource, null);
        // subscription data
        final androidx.lifecycle.h_2 mediator = new androidx.lifecycle.h_2();

        mediator.l = new p.f();
        k0 job = new k0(null);
        X3.d_2 dispatch = E_2.a;
        R3.c_2 dispatcher = V3.o_2.a.p;
        V3.e_2 eliminator = Q3.v_2.a(G1.a_2.q(dispatcher, emptyContext).n(job));
        mediator.m = new androidx.lifecycle.c_2(mediator, liveDataBlock, 5000L, eliminator, new P0.l_2(1, mediator));
        // If the source already holds a value, it is pushed into the mediator at once, with the
        // NOT_SET marker passed on as null.
        if ((Object)expressDataSource instanceof T3.s_2) {
            final D2.l_2 NOT_SET = U3.q.a;
            if (o.a_2.p().q()) {
                u_2 stateFlow = (u_2)(T3.s_2)(Object)expressDataSource;
                Object value = u_2.o.get(stateFlow);
                mediator.g((value != NOT_SET) ? value : null);
            } else {
                u_2 stateFlow = (u_2)(T3.s_2)(Object)expressDataSource;
                Object value = u_2.o.get(stateFlow);
                mediator.h((value != NOT_SET) ? value : null);
            }
        }

        // save reference to live mapping data
        expressData = mediator;
    }

    @Override
    public final void E() {
        M = true;

        _Application application = _Application.instance;
        String uriHash = _Application.preferences.getString("urihash", "");
        // The sync is launched only when the urihash preference holds a non-empty value.
        if (!Intrinsics.areEqual(uriHash, "")) Q3.v_2.m(V_2.e(this), E_2.b, 0, new GuidLoadCoroutine(2, null), 2);
    }
}
