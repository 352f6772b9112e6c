package app.alerts.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import com.rennolix.informer.R;
import com.rennolix.informer._Application;

import p0.X_2;
import p0.Z_2;
import p0.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class CenteringScroller extends y_2 {
    public final int snapPref;

        public CenteringScroller(Context context, int snapPref) {
            super(context);
            this.snapPref = snapPref;
        }

        @Override
        public final int a(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            int snapValue1 = boxStart + (boxEnd - boxStart) / 2;
            int snapValue2 = viewStart + (viewEnd - viewStart) / 2;
            return snapValue1 - snapValue2;
        }

        @Override
        public final int g() {
            return snapPref;
        }

        @Override
        public final int h() {
            return snapPref;
        }
    @Override
    public final void j(View targetView, Z_2 state, X_2 action) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(action, "action");
        super.j(targetView, state, action);
        Drawable background = targetView.getBackground();
        _Application application = _Application.instance;
        Context context = _Application.instance;
        // The current background becomes the first layer, so the transition starts from it and
        // moves toward the highlight colour.
        Drawable[] drawables = {background, new ColorDrawable(context.getApplicationContext()
                .getColor(R.color.selectedScrollItem))};
        TransitionDrawable drawable = new TransitionDrawable(drawables);
        targetView.setBackground(drawable);
        // The forward transition is given 800 ms and the reverse one 1500 ms.
        drawable.startTransition(800);
        drawable.reverseTransition(1500);
    }
}
