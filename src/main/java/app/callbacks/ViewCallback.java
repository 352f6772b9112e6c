package app.callbacks;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.alerts.ui.CenteringScroller;
import app.list.ItemAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import model.ListItem;

/**
 * The news list's callbacks: kind 2 hands the observed messages to the adapter; kind 3 scrolls the list
 * to a quoted message (position 1 = first row) and highlights it.
 */
public final class ViewCallback implements Function1<Object, Object> {
    private final Object owner;
    private final int kind;
    private final Object target;

    public ViewCallback(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            ((ItemAdapter) owner).submit((List<ListItem>) value);
        } else {
            RecyclerView recyclerView = (RecyclerView) target;
            CenteringScroller scroller = new CenteringScroller(recyclerView.getContext(),
                    LinearSmoothScroller.SNAP_TO_ANY);
            scroller.setTargetPosition((Integer) value - 1);
            recyclerView.getLayoutManager().startSmoothScroll(scroller);
        }
        return Unit.INSTANCE;
    }
}
