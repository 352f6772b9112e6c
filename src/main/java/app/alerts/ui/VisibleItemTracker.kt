package app.alerts.ui

import adapters.ItemAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import recycler.BaseLayoutManager
import recycler.ScrollListener

class VisibleItemTracker(
    val adapter: ItemAdapter,
    val owner: ExpressFragment
) :
        ScrollListener() {
    val visibleIds = mutableSetOf<Int>()
    var scheduled = false

    /**
     * Visibility is only counted once scrolling stops, not on every frame.
     */
    override fun onScrollStateChanged(state: Int, recyclerView: RecyclerView) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // A Q0 result of -1 or a null view falls back to N0() for the first position.
            val firstVisibleItem =
                if ((recyclerView.layoutManager as LinearLayoutManager).Q0(
                        0,
                        (recyclerView.layoutManager as LinearLayoutManager).v(),
                        true,
                        false
                    )
                        .let { if (it == null) -1 else BaseLayoutManager.positionOf(it) } > -1)
                    (recyclerView.layoutManager as LinearLayoutManager).Q0(
                        0,
                        (recyclerView.layoutManager as LinearLayoutManager).v(),
                        true,
                        false
                    )
                        .let { if (it == null) -1 else BaseLayoutManager.positionOf(it) }
                else
                    (recyclerView.layoutManager as LinearLayoutManager).N0()
            // Searches from the last child backwards; a missing position falls back to O0().
            val lastVisibleItem = if ((recyclerView.layoutManager as LinearLayoutManager).Q0(
                    (recyclerView.layoutManager as LinearLayoutManager).v() - 1,
                    -1,
                    true,
                    false
                ).let { if (it == null) -1 else BaseLayoutManager.positionOf(it) } > -1)
                (recyclerView.layoutManager as LinearLayoutManager).Q0(
                    (recyclerView.layoutManager as LinearLayoutManager).v() - 1,
                    -1,
                    true,
                    false
                )
                    .let { if (it == null) -1 else BaseLayoutManager.positionOf(it) }
            else (recyclerView.layoutManager as LinearLayoutManager).O0()
            // Either bound being -1 means no visible position, so nothing is recorded.
            if (firstVisibleItem != -1 && lastVisibleItem != -1) {
                if (firstVisibleItem <= lastVisibleItem) {
                    // Inclusive range: first 3 and last 5 visit positions 3, 4 and 5.
                    for (item in firstVisibleItem..lastVisibleItem) {
                        adapter.items?.get(item).run {
                            // Only type 0 items give an id; other types give null and are skipped.
                            when (this?.type!!) {
                                0 -> this?.id
                                else -> null
                            }
                        }?.let {
                            visibleIds += it.toInt()
                            // The first recorded id starts one reset job; later ids join that
                            // batch until it sets scheduled back to false.
                            if (!scheduled) {
                                // lifecycleScope ties the job to the fragment, so it is cancelled
                                // with it.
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
