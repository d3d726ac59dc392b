/*
 * Shows a horizontal list of weather forecast items. The field initializer inflates the layout
 * binding and attaches it to this view. The init block then gives the binding's recycler view a
 * horizontal layout manager and the lazily built adapter. Callers supply items through setData.
 * The adapter binds each WeatherDetail's day label, weather type, wind direction, temperature
 * range and icon into an item binding.
 */
package com.app.analytics

import android.content.Context
import android.graphics.Typeface
import android.weather.app.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.base.AdapterHost
import app.databinding.item.RankingItemBinding
import app.databinding.item.RankingLayoutBinding
import app.ui.ext.gone
import app.weather.data.ListStateWrapper
import app.weather.data.WeatherDetail
import app.weather.speech.setWeatherIconAlt
import app.ui.binding.BindingViewHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.owh.r.StringDecoder

class RankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; it is declared
     * before init because init reads its recycler view.
     */
    var binding: RankingLayoutBinding = DataBindingUtil.inflate<RankingLayoutBinding>(
        context.getSystemService(StringDecoder.decode(byteArrayOf(), 140)) as LayoutInflater,
        R.layout.ranking_layout, this, true
    )

    class RankingAdapter(
        layoutResId: Int
    ) : AdapterHost(layoutResId) {
        // Binding-aware holders let convert reach the item binding.
        override fun onCreateDefViewHolder(view: View): BaseViewHolder {
            return BindingViewHolder<RankingItemBinding>(view)
        }

        // Both casts are unchecked, so a value that is not a WeatherDetail throws
        // ClassCastException; a holder with no binding skips the let block and binds nothing.
        override fun convert(baseViewHolder: BaseViewHolder, value: Any?) {
            val holder = baseViewHolder as BindingViewHolder<*>
            val item = value as WeatherDetail
            (holder.binding as RankingItemBinding?)?.let { binding ->
                // The first item is highlighted with a bold typeface
                if (holder.adapterPosition == 0) {
                    binding.container.gone(0)
                    binding.dayTypeText.typeface = Typeface.DEFAULT_BOLD
                    binding.windDirectionText.typeface = Typeface.DEFAULT_BOLD
                } else {
                    binding.dayTypeText.typeface = Typeface.DEFAULT
                    binding.windDirectionText.typeface = Typeface.DEFAULT
                    binding.container.gone(0)
                }
                binding.dayLabel.text = item.dayForecast
                binding.dayTypeText.text = item.dayType
                binding.windDirectionText.text = item.windDirection
                // Low and high temperatures are joined by a fixed separator string, low first.
                binding.temperatureText.text = "${item.lowTemperature}${StringDecoder.decode(byteArrayOf(), 171)}${item.highTemperature}"
                setWeatherIconAlt(binding.weatherIcon, item)
            }
        }
    }

    /**
     * Created on first access, which happens in init.
     */
    private val adapter by lazy { RankingAdapter(R.layout.ranking_item) }

    init {
        binding.recyclerView.apply {
            // HORIZONTAL with reverseLayout false lays items out left to right.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualified reference is needed because inside apply, a bare adapter would resolve
            // to the recycler view's own property.
            adapter = this@RankingView.adapter

        }

    }

    fun setData(data: ListStateWrapper) {
        // Throws ClassCastException if items is not a MutableList; element types are not checked
        // until convert casts each one.
        adapter.setList(data.items as MutableList<WeatherDetail>)
    }
}
