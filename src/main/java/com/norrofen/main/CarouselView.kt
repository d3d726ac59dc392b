/*
 * A RelativeLayout that inflates a carousel layout into itself through data binding and shows a
 * horizontal RecyclerView. Its adapter renders WeatherDetail items with the item_weather_detail
 * layout. The adapter is lazy, but init reads it, so it is created during construction.
 */
package com.norrofen.main

import android.client.ui.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.delegate.ItemAdapter
import app.weather.data.WeatherDetail
import app.core.feature.main.home.databinding.CarouselBinding
import app.dialog.model.RecordListAdapter
import com.owh.r.StringDecoder

class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, before any outside code can read it.
     */
    lateinit var binding: CarouselBinding
    private val adapterLazy =
        lazy {
            // Maps the WeatherDetail item class to a RecordListAdapter that uses the detail item
            // layout and receives this view.
            ItemAdapter().also { adapter ->
                adapter.register(
                    WeatherDetail::class.java,
                    RecordListAdapter(
                        R.layout.item_weather_detail,
                        this
                    )
                )
            }
        }

    private val adapter by adapterLazy

    init {
        // The cast throws if the service returned for this key is not a LayoutInflater.
        val layoutInflater = context.getSystemService(StringDecoder.decode(byteArrayOf(), 53)) as LayoutInflater
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.carousel, this, true)
        // Horizontal and not reversed, so items run left to right from the first one.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
