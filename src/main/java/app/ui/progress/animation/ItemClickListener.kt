package app.ui.progress.animation

import android.view.View
import app.analytics.events.EventReporter
import app.ui.model.PresetItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Item click listener within the ProgressFragment.
 * Reports the clicked item's label and sets the volume to the item's value.
 */
class ItemClickListener(private val owner: ProgressFragment) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position] as PresetItem

        EventReporter.trackEventWithValueB(item.label)

        owner.getViewModel().setVolume(item.volume)
    }
}
