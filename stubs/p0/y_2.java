// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller's obfuscated members: a =
// calculateDtToFit, g / h = horizontal / vertical snap preference, j = onTargetFound.
package p0;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Final overrides send LinearSmoothScroller's hooks to a, g, h and j, which call the library's
 * versions, so subclasses override the letter methods instead.
 */
public class y_2 extends LinearSmoothScroller {
    public y_2(Context context) {
        super(context);
    }

    public int a(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    public int g() {
        return super.getHorizontalSnapPreference();
    }

    public int h() {
        return super.getVerticalSnapPreference();
    }

    public void j(View targetView, Z_2 state, X_2 action) {
        super.onTargetFound(targetView, state.state, action.action);
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return a(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    @Override
    protected final int getHorizontalSnapPreference() {
        return g();
    }

    @Override
    protected final int getVerticalSnapPreference() {
        return h();
    }

    @Override
    protected final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        j(targetView, new Z_2(state), new X_2(action));
    }
}
