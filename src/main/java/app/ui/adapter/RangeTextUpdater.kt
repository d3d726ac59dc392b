/*
 * Callback for a KvRow that parses the row's text as DataGroup JSON. It writes the lowest and
 * highest values into the content row's text view as "min~max°". Rows with an empty key or empty
 * text are skipped.
 */
package app.ui.adapter

import app.cache.data.KvRow
import app.databinding.item.ContentItemBinding
import app.geo.model.address.DataGroup
import app.weather.data.WeatherTextFormatter
import app.core.support.GsonHolder

internal class RangeTextUpdater(val owner: ContentItemAdapter.ContentViewHolder) :
    (Any?) -> Unit {


    override fun invoke(value: Any?) {

        // Any value that is not a KvRow throws ClassCastException here.
        val pair = value as KvRow
        val length = pair.key.length

        if (length <= 0) {

            return

        }

        val text = pair.text

        if (text.isNullOrEmpty()) {

            return
        }

        val fromJson = GsonHolder.fromJson(text, DataGroup::class.java)

        if (fromJson != null) {

            val availables = fromJson.values
                ?.map {
                    // A null value throws here.
                    it.value!!.toInt()
                }

            val Mm = availables?.let { WeatherTextFormatter.minMaxOf(it) }

            val placeHolder = owner.binding as ContentItemBinding

            // A pair of (3, 12) gives "3~12°"; if values is null, Mm is null and the text becomes
            // "null~null°".
            placeHolder.textView.text =
                StringBuilder().append(Mm?.first).append('~').append(Mm?.second)
                    .append('°').toString()

        }

    }


}
