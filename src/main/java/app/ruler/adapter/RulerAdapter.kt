/*
 * Binds a list of WeatherDetail rows into RowViews layouts and gives each row one of three styles,
 * depending on whether it is before, at or after selectedPosition. It also passes each row's ruler
 * the temperatures of that row and of its two neighbours. The list is kept in the base adapter's
 * data. convert reads the entries at adapterPosition - 1, adapterPosition and adapterPosition + 1,
 * so every entry must be a WeatherDetail. maxValue and minValue are shared by all rulers and are
 * read at bind time, so a change only affects rows bound afterwards.
 */
package app.ruler.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.ruler.app.R
import android.view.View
import app.common.ui.view.ext.style.ViewStyleUtils
import app.binding2.base.AdapterHost
import app.ui.binding.BindingViewHolder
import app.ui.scan.databinding.RowViews
import app.util.kotlin.outline.StringUtils
import com.owh.r.StringDecoder as TextDecoder
import app.logging.Logger
import app.weather.data.WeatherDetail
import app.weather.data.WeatherTextFormatter
import app.weather.speech.setWeatherIconAlt
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.owh.r.StringDecoder
import me.jessyan.autosize.AutoSize

/**
 * selectedPosition is a val, so the row that is highlighted is fixed for the life of this adapter.
 */
class RulerAdapter(
    val activity: Activity,
    layoutResId: Int,
    @JvmField val selectedPosition: Int
) : AdapterHost(layoutResId) {
    /**
     * Holds a label size, text and typeface; the defaults are size 8 with the plain typeface.
     */
    data class StyledLabel(
        @JvmField var size: Int = 8,
        @JvmField var text: String = TextDecoder.decode(byteArrayOf(), 145),
        @JvmField var typeface: Typeface = Typeface.DEFAULT
    )

    /**
     * Upper bound given to every row's ruler; with the default minValue of -20, the range spans 65
     * units.
     */
    @JvmField
    var maxValue = 45

    @JvmField
    var minValue = -20

    /** The rows shown; setting them shows the new list. */
    var items: MutableList<out Any?>
        get() = data
        /**
         * The cast is unchecked, so a list holding other types is accepted here and only fails
         * when convert casts a row to WeatherDetail.
         */
        @Suppress("UNCHECKED_CAST")
        set(value) = setNewInstance(value as MutableList<Any?>)

    /**
     * convert casts every holder back to BindingViewHolder, so holders must be created here.
     */
    public override fun createViewHolder(itemView: View): BaseViewHolder {
        return BindingViewHolder<RowViews>(itemView)
    }

    public override fun convert(holder: BaseViewHolder, model: Any?) {
        val bindingHolder = holder as BindingViewHolder<*>
        // A model that is not a WeatherDetail throws ClassCastException here.
        val weatherDetail: WeatherDetail = model as WeatherDetail

        StyledLabel()
        // A holder marked not recyclable is never reused by RecyclerView for another position.
        bindingHolder.setIsRecyclable(false)
        AutoSize.autoConvertDensityOfGlobal(this.activity)
        // If there is no binding, the row is left unstyled and unfilled.
        val rowViews = bindingHolder.binding as RowViews?
        if (rowViews != null) {
            // With selectedPosition 2 and five rows, row 2 gets the selected background and bold
            // labels in the selected colour, rows 3 and 4 take the next branch, and rows 0 and 1
            // take the last one. Both non-selected branches use bg_ruler_item and a bold
            // temperature, but each applies its own colours.
            if (this.selectedPosition == bindingHolder.adapterPosition) {
                val linearLayout = rowViews.root
                ViewStyleUtils.setBackgroundRes(linearLayout, R.drawable.bg_ruler_item_selected)
                rowViews.temperatureText.setTypeface(Typeface.DEFAULT_BOLD)
                rowViews.dateLabel.setTypeface(Typeface.DEFAULT_BOLD)
                rowViews.windText.setTypeface(Typeface.DEFAULT_BOLD)
                rowViews.dateLabel.setText(StringDecoder.decode(byteArrayOf(), 219))
                val dateLabel = rowViews.dateLabel
                ViewStyleUtils.setTextColorRes(dateLabel, R.color.ruler_text_selected)
                val temperatureText = rowViews.temperatureText
                ViewStyleUtils.setTextColorRes(temperatureText, R.color.ruler_text_selected)
                val windText = rowViews.windText
                ViewStyleUtils.setTextColorRes(windText, R.color.ruler_text_selected)
                StyledLabel(20, TextDecoder.decode(byteArrayOf(), 174), Typeface.DEFAULT_BOLD)
            } else if (this.selectedPosition < bindingHolder.adapterPosition) {
                rowViews.temperatureText.setTypeface(Typeface.DEFAULT_BOLD)
                rowViews.dateLabel.setTypeface(Typeface.DEFAULT)
                // The date is written only when updateTime is non-null; otherwise the label keeps
                // its earlier text.
                weatherDetail.updateTime?.also { updateTime ->
                    rowViews.dateLabel.setText(WeatherTextFormatter.dateAsInt(updateTime).toString() + StringDecoder.decode(byteArrayOf(), 200))
                }
                rowViews.dateLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 29)))
                rowViews.temperatureText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 216)))
                rowViews.windText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 200)))
                val linearLayout2 = rowViews.root
                ViewStyleUtils.setBackgroundRes(linearLayout2, R.drawable.bg_ruler_item)
                StyledLabel(20, TextDecoder.decode(byteArrayOf(), 137), Typeface.DEFAULT)
            } else {
                rowViews.dateLabel.setTypeface(Typeface.DEFAULT)
                rowViews.temperatureText.setTypeface(Typeface.DEFAULT_BOLD)
                val linearLayout3 = rowViews.root
                ViewStyleUtils.setBackgroundRes(linearLayout3, R.drawable.bg_ruler_item)
                weatherDetail.updateTime?.also { updateTime ->
                    rowViews.dateLabel.setText(WeatherTextFormatter.dateAsInt(updateTime).toString() + TextDecoder.decode(byteArrayOf(), 225))
                }
                rowViews.dateLabel.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 254)))
                rowViews.temperatureText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 154)))
                rowViews.windText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 13)))
                StyledLabel(20, StringDecoder.decode(byteArrayOf(), 62), Typeface.DEFAULT)
            }
            // From here on, the same steps run for all three styles.
            setWeatherIconAlt(rowViews.weatherIcon, weatherDetail)
            rowViews.temperatureText.setText(weatherDetail.temperature.toString())
            rowViews.windText.setText(weatherDetail.windDirection)
            // Every ruler gets the same range before its values are set.
            rowViews.ruler.setMaxValue(this.maxValue)
            rowViews.ruler.setMinValue(this.minValue)
            // Row 0 has no previous row, so it draws no left line. Any other row draws one and
            // gets the previous row's temperature through StringUtils.temperatureOf.
            if (bindingHolder.adapterPosition == 0) {
                rowViews.ruler.setDrawLeftLine(false)
            } else {
                val previousValue: Int = StringUtils.temperatureOf(this.data.get(bindingHolder.adapterPosition - 1) as WeatherDetail)
                rowViews.ruler.setDrawLeftLine(true)
                // Logs the range and the previous row's temperature as a warning.
                Logger.logWarning(TextDecoder.decode(byteArrayOf(), 53) + this.maxValue + TextDecoder.decode(byteArrayOf(), 252) + this.minValue + StringDecoder.decode(byteArrayOf(), 75) + Integer.parseInt((this.data.get(bindingHolder.adapterPosition - 1) as WeatherDetail).temperature.toString()))
                rowViews.ruler.setlastValue(previousValue)
            }
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 209) + this.maxValue + TextDecoder.decode(byteArrayOf(), 49) + this.minValue + StringDecoder.decode(byteArrayOf(), 13) + Integer.parseInt((this.data.get(bindingHolder.adapterPosition) as WeatherDetail).temperature.toString()))
            // The current value comes from data at adapterPosition, which is the same
            // WeatherDetail as model.
            val currentValue = StringUtils.temperatureOf(this.data.get(bindingHolder.adapterPosition) as WeatherDetail)
            rowViews.ruler.setCurrentValue(currentValue)
            // The last row, for example index 4 of five, has no next row, so it draws no right
            // line and setNextValue is not called.
            if (bindingHolder.adapterPosition == this.data.size - 1) {
                rowViews.ruler.setDrawRightLine(false)
            } else {
                rowViews.ruler.setDrawRightLine(true)
                Logger.logWarning(StringDecoder.decode(byteArrayOf(), 158) + this.maxValue + TextDecoder.decode(byteArrayOf(), 30) + this.minValue + TextDecoder.decode(byteArrayOf(), 233) + Integer.parseInt((this.data.get(bindingHolder.adapterPosition + 1) as WeatherDetail).temperature.toString()))
                val nextValue = StringUtils.temperatureOf(this.data.get(bindingHolder.adapterPosition + 1) as WeatherDetail)
                rowViews.ruler.setNextValue(nextValue)
            }
            // The label at the point shows the raw temperature text, while the ruler's position
            // comes from temperatureOf.
            rowViews.ruler.setPointText(weatherDetail.temperature.toString())
        }
    }
}
