/*
 * Fragment that inflates its binding and, when its view is destroyed, hands the stored position to
 * a registered consumer once.
 */
package app.async.continuation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache.warmer.LayoutBinding2
import app.media.model2.ResultConsumer
import app.ui.base.BaseBindingFragment

class ActivityFinisher:BaseBindingFragment<LayoutBinding2>() {

    var indexListener: ResultConsumer<Int>? = null
    var position = 0
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener before calling it means each registration receives at most one
        // callback.
        val consumer = indexListener
        indexListener = null

        consumer?.accept(position)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutBinding2 {
        return LayoutBinding2.inflate(inflater, container, false)
    }

    companion object {

    }
}
