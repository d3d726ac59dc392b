/*
 * Callback for an ItemAdapter row. It parses a KvRow's JSON text as a DataGroup, converts each
 * value with toInt, and writes the pair from WeatherTextFormatter.minMaxOf into temperatureText.
 */
package app.ui.adapter

import app.cache.data.KvRow
import app.core.support.GsonHolder
import app.databinding.item.ItemViewBinding
import app.geo.model.address.DataGroup
import app.weather.data.WeatherTextFormatter

class TemperatureRangeUpdater(private val holder: ItemAdapter.ItemViewHolder) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val kv = o as KvRow
        // Ignore rows that have no key or no JSON text
        if (kv.key.isEmpty()
            || kv.text == null
            || kv.text!!.isEmpty()
        ) return

        val dataGroup = GsonHolder.fromJson(kv.text, DataGroup::class.java) ?: return

        // Each element's value is converted with toInt before the pair is computed.
        val temperatures = dataGroup.values?.map { it.value!!.toInt() }
        val minMax = temperatures?.let { WeatherTextFormatter.minMaxOf(it) }
        // The pair's first and second parts are joined with a tilde and a degree sign, so a pair
        // of 18 and 25 reads "18~25°".
        val string = "${minMax?.first}~${minMax?.second}°"

        val binding = holder.binding as ItemViewBinding
        binding.temperatureText.text = string
    }
}
