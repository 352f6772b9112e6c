package R1;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.cardview.widget.CardView;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.rennolix.informer._Application;
import com.google.android.gms.internal.measurement.B4;
import com.google.android.gms.internal.measurement.C4;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.t4;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v4;
import com.google.android.gms.internal.measurement.w4;
import com.google.android.gms.internal.measurement.z4;
import com.google.firebase.components.ComponentRegistrar;

import core.Globals;
import crypto.EncodedStrings;
import dao.ExpressDaoImpl;
import m.l_2;
import model.ListItem;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class A_2 implements D_2, i0.n_2, m.w_2, w3.a_2, A3.h_2 {

    public A_2(int kind) {
        this.k = kind;
    }

    public final int k;

    public static A_2 l;
    public static A_2 m;

    public A_2(ColorStateList firstColors, ColorStateList secondColors, ColorStateList thirdColors, int dimension, t2.k_2 shapeAppearanceModel, Rect rect) {
        this.k = 20;
        C2.b_2.d(rect.left);
        C2.b_2.d(rect.top);
        C2.b_2.d(rect.right);
        C2.b_2.d(rect.bottom);
    }

    public static void trimExpressHistory() {
        _Application context = _Application.instance;
        ExpressDaoImpl listItemDao = Globals.getDatabase().expressDao();
        listItemDao.getClass();
        q0.r_2 query = q0.r_2.a("SELECT count(*) FROM express", 0);
        ((q0.p_2) listItemDao.db).b();
        Cursor cursor = ((q0.p_2) listItemDao.db).l(query, null);
        int count;
        try {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.b();
        }
        // keep only the newest 50 entries
        count -= 50;
        if (count > 0) {
            ExpressDaoImpl listItemDao1 = Globals.getDatabase().expressDao();
            ((q0.p_2) listItemDao1.db).b();
            K0.J_2 statementHolder = (T0.h_2) listItemDao1.trimStatement;
            v0.j statement = statementHolder.a();
            statement.c(1, count);
            try {
                ((q0.p_2) listItemDao1.db).c();
                try {
                    statement.b();
                    ((q0.p_2) listItemDao1.db).o();
                } finally {
                    ((q0.p_2) listItemDao1.db).j();
                }
            } finally {
                statementHolder.e(statement);
            }
        }
    }

    public static A_2 f(Context context, int styleResId) {
        C2.b_2.c("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, W1.a_2.o);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        Rect rect = new Rect(dimensionPixelOffset, obtainStyledAttributes.getDimensionPixelOffset(1, 0), dimensionPixelOffset2, obtainStyledAttributes.getDimensionPixelOffset(3, 0));
        ColorStateList firstColors = K0.I_2.g(context, obtainStyledAttributes, 4);
        ColorStateList secondColors = K0.I_2.g(context, obtainStyledAttributes, 9);
        ColorStateList thirdColors = K0.I_2.g(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        t2.a_2 cornerSize = new t2.a_2(0);
        t2.k_2 shapeAppearanceModel = t2.k_2.a(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), cornerSize).a();
        obtainStyledAttributes.recycle();
        return new A_2(firstColors, secondColors, thirdColors, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    public static String getExpressServer() {
        String server;
        if (Globals.getRemoteValue("useExpressServerFromRC").b()) {
            server = Globals.getRemoteValue("expressServer").c();
        } else {
            _Application context = _Application.instance;
            SharedPreferences preferences = Globals.getPreferences();
            server = preferences.getString("expressserver", EncodedStrings.get(new x3.d_2("ck6", "39312e3231392e36302e313738")));
            J3.h_2.b(server);
        }
        return server;
    }

    // Returns 0 when updated, 1 on a server error, 2 when skipped, 3 when access is forbidden.
    public static int syncExpress(String mode) {
        try {
            int syncResult;
            synchronized (Globals.lock) {
                _Application context = _Application.instance;
                if (System.currentTimeMillis() - Globals.getPreferences().getLong("lastExpressPulling", 0) < 2 * 60 * 1000) {
                    return 2;
                }
                // a pull is already running
                Object pulling = _Application.sharedFlag.e;
                if (J3.h_2.a(pulling == androidx.lifecycle.G_2.k ? null : pulling, Boolean.TRUE)) {
                    return 2;
                }

                _Application.mutableSharedFlag.h(true);

                String urlQueryAppendix;
                if (mode.equals("fromguid")) {
                    String guid = T0.f.s(Globals.getDatabase().expressDao());
                    urlQueryAppendix = "/last-from-guid?guid=" + guid;
                } else {
                    urlQueryAppendix = "/last-12";
                }
                String uriHash = Globals.getPreferences().getString("urihash", "");
                String server = getExpressServer();

                URL url1 = new URL("http://" + server + "/express/" + uriHash + urlQueryAppendix);
                URLConnection connection = url1.openConnection();
                var url = connection instanceof HttpURLConnection http ? http : null;
                String response;
                try {
                    if (url != null) {
                        url.setRequestProperty("connection", "close");
                    }
                    if (url != null) {
                        url.setDefaultUseCaches(false);
                    }
                    if (url != null) {
                        url.setUseCaches(false);
                    }
                    if (url != null) {
                        url.setConnectTimeout(3000);
                    }
                    if (url != null) {
                        url.setReadTimeout(4000);
                    }
                    InputStream inputStream;
                    BufferedReader reader = url != null && (inputStream = url.getInputStream()) != null ? new BufferedReader(new InputStreamReader(inputStream, P3.a_2.a), 8192) : null;
                    if (reader == null) {
                        response = null;
                    } else {
                        try {
                            response = G1.a_2.r(reader);
                        } catch (Throwable throwable) {
                            C2.b_2.j(reader, throwable);
                            throw throwable;
                        }
                    }
                    C2.b_2.j(reader, null);
                } catch (Exception exception) {
                    response = "{}";
                } finally {
                    if (url != null) {
                        url.disconnect();
                    }
                }

                JSONObject jsonObject;
                try {
                    J3.h_2.b(response);
                    jsonObject = new JSONObject(response);
                } catch (Exception e2) {
                    jsonObject = new JSONObject("{}");
                }

                String status = jsonObject.optString("status");
                if (!J3.h_2.a(status, "ok")) {
                    _Application.mutableSharedFlag.h(false);
                    syncResult = jsonObject.optInt("statusCode") == 403 ? 3 : 1;
                } else {
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    List expressItems = new ArrayList();
                    if (0 <= dataArray.length() - 1) {
                        int index = 0;
                        while (true) {
                            JSONObject jsonObject1 = dataArray.getJSONObject(index);
                            String guid = jsonObject1.getString("m");
                            J3.h_2.d(guid, "getString(...)");
                            String description = jsonObject1.getString("n");
                            J3.h_2.d(description, "getString(...)");
                            int category = jsonObject1.getInt("ci");
                            int rank = jsonObject1.optInt("r");
                            int date = jsonObject1.getInt("c");
                            int status1 = jsonObject1.getInt("w");
                            String uuid = jsonObject1.getString("i");
                            J3.h_2.d(uuid, "getString(...)");
                            expressItems.add(new ListItem(null, guid, description, category, rank, date, status1, uuid, 0, null, null));
                            if (index == dataArray.length() - 1) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    if (!expressItems.isEmpty()) {
                        _Application context3 = _Application.instance;
                        ExpressDaoImpl listItemDao = Globals.getDatabase().expressDao();
                        listItemDao.insertAll(expressItems);
                        trimExpressHistory();
                    }

                    _Application context4 = _Application.instance;
                    Globals.getPreferences().edit().putLong("lastExpressPulling", System.currentTimeMillis()).putBoolean("isNewExpress", false).apply();
                    _Application.mutableSharedFlag.h(false);
                    syncResult = 0;
                }
            }
            return syncResult;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object a() {
        switch (this.k) {
            case 0:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.K.a();
            case 1:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.A.a();
            case 2:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.e0.a();
            case 3:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (int) ((Long) h3_2.u.a()).longValue();
            case 4:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (int) ((Long) h3_2.t.a()).longValue();
            case 5:
                ((F3_2) (G3) D3_2.l.get()).getClass();
                return (Boolean) F3_2.b.a();
            case 6:
                ((F3_2) (G3) D3_2.l.get()).getClass();
                return (Boolean) F3_2.a.a();
            case 7:
                ((B4) (C4) z4.l.get()).getClass();
                return (Boolean) B4.a.a();
            case 8:
                ((m3_2) (j3) k3_2.l.get()).getClass();
                return (int) ((Long) m3_2.a.a()).longValue();
            case 9:
                ((v4) (w4) t4.l.get()).getClass();
                return (Boolean) v4.d.a();
            case 10:
                ((t3_2) (u3_2) r3_2.l.get()).getClass();
                return (Boolean) t3_2.b.a();
            case 11:
                ((v4) (w4) t4.l.get()).getClass();
                return (Boolean) v4.a.a();
            case 12:
                ((X3_2) (Y3_2) V3_2.l.get()).getClass();
                return (Boolean) X3_2.a.a();
            default:
                ((L3_2) (M3_2) J3_2.l.get()).getClass();
                return (Boolean) L3_2.a.a();
        }
    }

    @Override
    public CharSequence e(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        return TextUtils.isEmpty(listPreference.z()) ? listPreference.k.getString(2131820740) : listPreference.z();
    }

    @Override
    public void b(l_2 menu, boolean closing) {
    }

    @Override
    public boolean c(l_2 menu) {
        return false;
    }

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    public List i(ComponentRegistrar container) {
        List list = new ArrayList();
        for (U2.b_2 component : (List<U2.b_2>) container.getComponents()) {
            String name = component.a;
            if (name != null) {
                component = new U2.b_2(name, component.b, component.c, component.d, component.e, new K0.N_2(name, 13, component), component.g);
            }
            list.add(component);
        }
        return list;
    }

    public void j(T0.r_2 delegate, float value) {
        s.a_2 maxCardElevationCalculateStrategy = (s.a_2) delegate.a;
        CardView cardView = (CardView) delegate.b;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (value != maxCardElevationCalculateStrategy.e || maxCardElevationCalculateStrategy.f != useCompatPadding || maxCardElevationCalculateStrategy.g != preventCornerOverlap) {
            maxCardElevationCalculateStrategy.e = value;
            maxCardElevationCalculateStrategy.f = useCompatPadding;
            maxCardElevationCalculateStrategy.g = preventCornerOverlap;
            maxCardElevationCalculateStrategy.b(null);
            maxCardElevationCalculateStrategy.invalidateSelf();
        }
        if (!cardView.getUseCompatPadding()) {
            delegate.l(0, 0, 0, 0);
        } else {
            s.a_2 drawable = (s.a_2) delegate.a;
            boolean preventOverlap = cardView.getPreventCornerOverlap();
            float elevation = drawable.e;
            float radius = drawable.a;
            int ceil = (int) Math.ceil(s.b_2.a(elevation, radius, preventOverlap));
            int ceil1 = (int) Math.ceil(s.b_2.b(elevation, radius, preventOverlap));
            delegate.l(ceil, ceil1, ceil, ceil1);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
