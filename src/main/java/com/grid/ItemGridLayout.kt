/*
 * A RelativeLayout that inflates a data-bound layout and shows its RecyclerView as a three-column
 * grid of TextItem entries through an ItemAdapter. setData walks the items already in the adapter
 * and sets each one's title from a WeatherDetail field chosen by the item's type, passing that
 * field and a decoded string to ifEmpty. It then refreshes the whole list. Because init starts the
 * adapter with an empty list, setData only updates items that are present when it runs.
 */
package com.grid

import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.delegate.ItemAdapter
import app.databinding.item.ItemGridBinding
import app.dialog.model.TextItem
import app.dialog.model.TextItemAdapter
import com.owh.r.StringDecoder as ByteDecoder
import app.weather.data.WeatherDetail
import app.weather.speech.ifEmpty
import com.owh.r.StringDecoder

class ItemGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context,attrs,defStyle) {

    private lateinit var binding:ItemGridBinding
    /**
     * Built on first access, which happens in init when it is attached to the RecyclerView;
     * TextItem is registered with its row layout.
     */
    private val adapter by lazy {
        ItemAdapter().apply {
            register(TextItem::class.java, TextItemAdapter(R.layout.e0r))
        }
    }

    init {
        // The decoded name selects the system service cast to LayoutInflater; attachToRoot true
        // places the inflated views under this layout.
        binding = DataBindingUtil.inflate(context.getSystemService(StringDecoder.decode(byteArrayOf(), 128)) as LayoutInflater, R.layout.vv4,this , true)
        binding.recyclerView.apply {
            setLayoutManager(GridLayoutManager(context, 3))
            setAdapter(this@ItemGridLayout.adapter)
        }

        // Gives the adapter a non-null list, so setData can iterate before any data is added.
        adapter.items = ArrayList()
        adapter.notifyDataSetChanged()
    }

    fun setData (data: WeatherDetail?) {
        // A null detail leaves the items untouched and skips the refresh.
        data?.apply {
            val list = adapter.items
            for (item in list) {
                (item as TextItem).run {
                    // Types outside 0 to 4 keep their current title.
                    when(type) {
                        0 -> title = ifEmpty(data.lifeLevel, ByteDecoder.decode(byteArrayOf(), 231))
                        1 -> title = ifEmpty(data.comfortLevel, StringDecoder.decode(byteArrayOf(), 188))
                        2 -> title = ifEmpty(data.uvIndex, StringDecoder.decode(byteArrayOf(), 213))
                        3 -> title = ifEmpty(data.coldLevel, ByteDecoder.decode(byteArrayOf(), 196))
                        4 -> title = ifEmpty(data.dressingLevel,StringDecoder.decode(byteArrayOf(), 121))
                    }
                }
            }
            // Titles were changed in place, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }
    }
}
