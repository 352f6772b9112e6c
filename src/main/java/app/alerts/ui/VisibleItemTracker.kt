/*
 * On each scroll stop, collects the ids of type 0 items in the visible range into visibleIds. Once
 * per batch, it launches resetSelection in the fragment's lifecycleScope. The scheduled flag is
 * set at launch and cleared by resetSelection once the set has been passed on and emptied, so ids
 * from several scroll stops within the delay go into one batch.
 */
package app.alerts.ui

import app.list.ItemAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import recycler.ScrollListener

class VisibleItemTracker(
    val adapter: ItemAdapter,
    val owner: ExpressFragment
) :
        ScrollListener() {
    /**
     * Being a set, this counts an item seen on several scroll stops only once.
     */
    val visibleIds = mutableSetOf<Int>()
    var scheduled = false

    override fun onScrollStateChanged(state: Int, recyclerView: RecyclerView) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // A first completely visible position of -1 falls back to the first partly visible one.
            val firstVisibleItem =
                if ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > -1)
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                else
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Searches from the last child backwards; a missing position falls back to the last partly visible one.
            val lastVisibleItem = if ((recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() > -1)
                (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            else (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // A -1 from both lookups means nothing is laid out, so no ids are taken. For example,
            // bounds 3 and 5 check items 3, 4 and 5.
            if (firstVisibleItem != -1 && lastVisibleItem != -1) {
                if (firstVisibleItem <= lastVisibleItem) {
                    for (item in firstVisibleItem..lastVisibleItem) {
                        adapter.items?.get(item).run {
                            // Only type 0 items give an id; other types give null, which let
                            // skips.
                            when (this?.type!!) {
                                0 -> this?.id
                                else -> null
                            }
                        }?.let {
                            visibleIds += it.toInt()
                            if (!scheduled) {
                                // Being in lifecycleScope, the pending reset is cancelled along
                                // with the fragment's lifecycle.
                                owner.lifecycleScope.launch { resetSelection() }
                                scheduled = true
                            }
                        }
                    }
                }
            }
        }
    }
}
