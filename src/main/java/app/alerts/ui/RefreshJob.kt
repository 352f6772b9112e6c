/*
 * Runs GuidIdCoroutine directly on the IO dispatcher. Then, back on the caller's context, it stops
 * the refresh spinner and scrolls the list to the top.
 */
package app.alerts.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExpressFragment.refresh(
    refreshLayout: SwipeRefreshLayout,
    recyclerView: RecyclerView
) {
    withContext(Dispatchers.IO) {
        GuidIdCoroutine(2, null).invokeSuspend(Unit)
    }
    refreshLayout.isRefreshing = false
    recyclerView.smoothScrollToPosition(0)
}
