// Stand-in for TabLayoutMediator's adapter observer under an obfuscated package: any change of the
// pager's adapter rebuilds the tabs.
package G0;

import androidx.recyclerview.widget.RecyclerView;

import x2.TabLayoutMediator;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    private final TabLayoutMediator mediator;

    /**
     * kind is ignored here, so every instance rebuilds the tabs on each adapter change.
     */
    public AdapterChangeObserver(int kind, TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.a();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.a();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.a();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.a();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.a();
    }
}
