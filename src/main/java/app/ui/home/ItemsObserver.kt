/*
 * Reacts to a RawRecord update by reading its first entry as a WeatherDetail. It writes one of
 * that entry's levels into the label of each tab item, chosen by the tab's type, then redraws the
 * fragment's adapter.
 */
package app.ui.home

import androidx.lifecycle.Observer
import com.owh.r.StringDecoder as TextCodec
import app.weather.data.RawRecord
import app.weather.data.WeatherDetail
import app.weather.speech.ifEmpty
import com.owh.r.StringDecoder

/**
 * 数据绑定
 *
 */
class ItemsObserver(
    val viewModel: ItemListFragment,
) : Observer<Any> {

    override fun onChanged(value: Any?) {

        val model = value as RawRecord<*>?

        if (model?.items == null) {
            // A null record or null items list leaves every label unchanged.
            return
        }

        val item = model.items!![0] as WeatherDetail?

        if (item == null) {
            return
        }

        // Each tab type shows a different value of the first weather entry
        for (vo in viewModel.adapter.items) {

            // Types other than 0 to 4 keep their label. Each branch passes one level and a decoded
            // text to ifEmpty.
            when (vo.type) {
                0 -> {
                    vo.label = ifEmpty(item.dressingLevel, StringDecoder.decode(byteArrayOf(), 71))
                }

                1 -> {
                    vo.label = ifEmpty(item.comfortLevel, TextCodec.decode(byteArrayOf(), 158))
                }

                2 -> {
                    vo.label = ifEmpty(item.coldLevel, StringDecoder.decode(byteArrayOf(), 82))
                }

                3 -> {
                    vo.label = ifEmpty(item.uvIndex, StringDecoder.decode(byteArrayOf(), 42))
                }

                4 -> {
                    vo.label = ifEmpty(item.lifeLevel, StringDecoder.decode(byteArrayOf(), 47))
                }
            }
        }
        // The whole list is refreshed because labels were changed in place and any number of them
        // may differ.
        viewModel.adapter.notifyDataSetChanged()
    }
}
