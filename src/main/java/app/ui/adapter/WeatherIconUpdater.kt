/*
 * Callback for an ItemAdapter row. It parses a KvRow's JSON text as a HeaderModel, makes the icon
 * and temperatureText visible, and sets the icon from iconForCodeNight(header.iconCode).
 */
package app.ui.adapter

import android.view.View
import app.cache.data.KvRow
import app.core.support.GsonHolder
import app.databinding.item.ItemViewBinding
import app.geo.model.address.HeaderModel
import app.weather.data.iconForCodeNight

class WeatherIconUpdater(private val holder: ItemAdapter.ItemViewHolder) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val kv = o as KvRow
        // Ignore rows that have no key or no JSON text
        if (kv.key.isEmpty()
            || kv.text == null
            || kv.text!!.isEmpty()
        ) return

        // A null parse result returns before either view is made visible.
        val header = GsonHolder.fromJson(kv.text, HeaderModel::class.java) ?: return

        val binding = holder.binding as ItemViewBinding
        binding.icon.visibility = View.VISIBLE
        // Only the visibility of temperatureText changes here; its text is not set by this
        // callback.
        binding.temperatureText.visibility = View.VISIBLE

        val resId = iconForCodeNight(header.iconCode)
        binding.icon.setImageResource(resId)
    }
}
