package P3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import functions.UnaryFunction;
import kotlin.Unit;

/**
 * Keeps the refresh spinner on while a pull runs (kind 5).
 */
public final class n_2 implements UnaryFunction {
    private final SwipeRefreshLayout layout;

    public n_2(int kind, SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public Object invoke(Object running) {
        layout.setRefreshing(Boolean.TRUE.equals(running));
        return Unit.INSTANCE;
    }
}
