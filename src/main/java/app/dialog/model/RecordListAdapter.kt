/*
 * Binds WeatherDetail records into list rows; the adapter builds one RecordViewHolder per row view
 * and passes along its CarouselView. Row 0 gets bold day and temperature text and a fixed decoded
 * label. Other rows use default type and show a number derived from the record's update time.
 * Every row then gets its weather icon and temperature from the record.
 */
package app.dialog.model

import android.graphics.Typeface
import android.view.View
import app.databinding.item.ItemRecordBinding
import com.owh.r.StringDecoder as StringCipher
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2
import app.ui.holder.BindingViewHolder
import app.sdk.video.core.base.api.ImageLoader
import app.weather.data.WeatherDetail
import app.weather.data.WeatherTextFormatter
import app.weather.speech.setWeatherIconAlt
import com.norrofen.main.CarouselView

class RecordListAdapter(
    layoutId: Int,
    val carouselView: CarouselView
) : BaseAdapter<WeatherDetail>(layoutId) {


    override fun onCreateHolder(itemView: View): BaseViewHolder2<WeatherDetail> {
        return RecordViewHolder(itemView, carouselView)
    }

    class RecordViewHolder(
        itemView: View,
        private val carouselView2: CarouselView
    ) : BindingViewHolder(itemView) {

        /**
         * Typefaces are set in both branches because holders are recycled, so a holder that once
         * showed row 0 would otherwise stay bold at later positions.
         */
        override fun bindingData(any: Any?) {
            val binding = mBinding as ItemRecordBinding
            val recordDetail = any as WeatherDetail
            if (layoutPosition == 0) {
                val iconView = binding.iconLayout
                ImageLoader.loadIcon(iconView,0)
                binding.temperatureText.typeface = Typeface.DEFAULT_BOLD
                binding.dayText.typeface = Typeface.DEFAULT_BOLD
                binding.dayText.text = StringCipher.decode(byteArrayOf(), 45)
            } else {
                binding.dayText.typeface = Typeface.DEFAULT
                binding.temperatureText.typeface = Typeface.DEFAULT
                val iconView = binding.iconLayout
                ImageLoader.loadIcon(iconView,0)
                val updateCalendar = recordDetail.updateTime
                if (updateCalendar != null) {
                    // The formatted date is parsed with toInt, so the decoded pattern must yield
                    // only digits or this throws NumberFormatException.
                    binding.dayText.text = (WeatherTextFormatter.formatDate(updateCalendar, StringCipher.decode(byteArrayOf(), 156)).toInt().toString() + "")
                }
            }
            val iconView = binding.weatherIcon
            setWeatherIconAlt(iconView, recordDetail)
            binding.temperatureText.text = (recordDetail.temperature.toString() + "")
        }

    }
}
