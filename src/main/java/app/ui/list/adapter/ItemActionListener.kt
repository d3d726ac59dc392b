/*
 * Runs the callback of the SpeechItem whose row's child view was clicked in the fragment's list.
 */
package app.ui.list.adapter

import android.view.View
import app.adapter.delegate.ItemAdapter
import app.ui.adapter.ItemChildClickListener
import app.weather.speech.SpeechItem

class ItemActionListener(private val fragment: WidgetPinFragment) :
    ItemChildClickListener {

    override fun onItemChildClick(adapter: ItemAdapter, view: View, position: Int) {
        // Entries that are not a SpeechItem, or have a null callback, do nothing.
        val item = fragment.getAdapter().items[position] as? SpeechItem
        item?.callback?.run()
    }

}
