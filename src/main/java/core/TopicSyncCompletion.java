package core;

import android.content.SharedPreferences;

import java.util.Collections;

import com.rennolix.informer._Application;

import coroutines.ResumableContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import work.SuccessResult;

/**
 * Ends the region-topics work once every topic task succeeded: "sync" remembers the regions now
 * subscribed, "unsubs" forgets them (and turns notifications off when the preference is to follow),
 * then the worker resumes with success. Whether "regs" was added needs no further step.
 */
public final class TopicSyncCompletion extends Lambda<Object> implements Function1<Object, Object> {
    private final boolean impactPref;
    private final String mode;
    private final ResumableContinuation continuation;

    public TopicSyncCompletion(boolean impactPref, String mode, ResumableContinuation continuation,
                               Ref.BooleanRef regsAdded) {
        super(1);
        this.impactPref = impactPref;
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object result) {
        SharedPreferences preferences = _Application.preferences;
        if ("sync".equals(mode)) {
            preferences.edit().putStringSet("regions_subscribed",
                    preferences.getStringSet("regions", Collections.emptySet())).commit();
        } else if ("unsubs".equals(mode)) {
            SharedPreferences.Editor editor = preferences.edit().remove("regions_subscribed");
            if (impactPref) {
                editor.putBoolean("is_notify", false);
            }
            editor.commit();
        }
        continuation.resumeWith(new SuccessResult());
        return Unit.INSTANCE;
    }
}
