package app.alerts.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.JsonReader;

import com.rennolix.informer._Application;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the code-to-name map for one region from assets/regions/<lang>/<regionId>.json. The
 * language defaults to "uk".
 */
public final class RegionNamesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int regionId;

    public RegionNamesCoroutine(int regionId, Continuation p3) {
        super(2, p3);
        this.regionId = regionId;
    }
    @Override
    public final Continuation create(Object k, Continuation p3) {
        return new RegionNamesCoroutine(regionId, p3);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RegionNamesCoroutine)create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object afterProc) {
        try {
            // LinkedHashMap keeps the keys in file order. A repeated key keeps its first position
            // but takes the later name.
            final Map<Integer, String> names = new LinkedHashMap<>();
            ResultKt.throwOnFailure(afterProc);
            _Application application = _Application.instance;
            SharedPreferences sP = _Application.preferences;
            String fSuffix = sP.getString("lang","uk") + "/" + regionId;
            Context context = _Application.instance;
            AssetManager assets = context.getAssets();
            InputStream stream = assets.open("regions/" + fSuffix + ".json");
            JsonReader rdr = new JsonReader(new InputStreamReader(stream));
            rdr.beginObject();
            while (rdr.hasNext()) {
                String name = rdr.nextName();
                Intrinsics.checkNotNullExpressionValue(name, "nextName(...)");
                // Every key must be a decimal integer, otherwise parseInt throws and the error
                // propagates.
                int code = Integer.parseInt(name);
                String title = rdr.nextString();
                Integer inumber = code;
                Intrinsics.checkNotNull(title);
                names.put(inumber, title);
            }
            rdr.endObject();
            rdr.close();
            return names;
        } catch (Throwable thrown) {
            // A missing asset, malformed JSON or bad key is rethrown unchecked to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
