package app.refresh

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.alerts.ui.ExpressFragment
import app.alerts.ui.refresh
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh of the news list: syncs, then stops the spinner and scrolls to the top.
 */
class RefreshAction(
    private val fragment: ExpressFragment,
    private val layout: SwipeRefreshLayout,
    private val recyclerView: RecyclerView,
    kind: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.lifecycleScope.launch { fragment.refresh(layout, recyclerView) }
    }
}
