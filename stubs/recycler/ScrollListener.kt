// Stand-in for androidx.recyclerview.widget.RecyclerView.OnScrollListener under an invented name, whose
// scroll-state callback takes the state first.
package recycler

import androidx.recyclerview.widget.RecyclerView

abstract class ScrollListener : RecyclerView.OnScrollListener() {
    open fun onScrollStateChanged(state: Int, recyclerView: RecyclerView) {
    }

    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) =
        onScrollStateChanged(newState, recyclerView)
}
