/*
 * Reacts to each item state update by first stopping the fragment's swipe-refresh spinner, then
 * scheduling delayed background work on success, doing nothing while loading, and reading the
 * error in any other case.
 */
package app.sheet.callback

import androidx.lifecycle.Observer
import app.databinding.item.RefreshBinding
import app.livedata.ItemState
import app.background.workscheduler.WorkScheduler

class RefreshObserver(
    private val fragment: BaseListFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast throws if anything other than an ItemState arrives.
        value as ItemState<*>
        (fragment.binding as RefreshBinding).swipeRefresh.isRefreshing = false

        when {
            value.isSuccess() -> {
                WorkScheduler.enqueueDelayedWork(fragment.requireContext(), 1L)
            }

            value.isLoading() -> {

            }

            else -> {
                value.error()
            }
        }
    }
}
