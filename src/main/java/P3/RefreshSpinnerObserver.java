/*
 * Turns an observed running value into the spinner state of a SwipeRefreshLayout.
 */
package P3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Keeps the refresh spinner on while a pull runs (kind 5).
 */
public final class RefreshSpinnerObserver implements Function1<Object, Object> {
    private final SwipeRefreshLayout layout;

    public RefreshSpinnerObserver(int kind, SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public Object invoke(Object running) {
        // Only Boolean.TRUE shows the spinner; false, null or any other value hides it.
        layout.setRefreshing(Boolean.TRUE.equals(running));
        return Unit.INSTANCE;
    }
}
