/*
 * Binds each DayEntry row of the list: it picks a look by comparing the day label with decoded
 * strings, fills the labels, badge and two weather icons, and then drives two ruler widgets. The
 * ruler charts maxTempValue and ruler2 charts minTempValue. Each ruler is given the previous and
 * next item's value so its lines can join up with the rows beside it. The four range fields are
 * shared by every row and are read again on each bind, so changing them affects rows bound from
 * then on. The color helpers are called in a set order per style, and the later call wins on
 * labels that both calls set.
 */
package app.ruler.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.weather.forecast.R
import app.base.ui.recycler.adapter.AdapterHost
import app.ui.binding.BindingViewHolder
import app.widget.extensions.applyTextColor
import app.core.ui.ext.view.widget.background
import app.core.ui.ext.view.widget.setTextColorRes
import app.ruler.adapter.ItemBinding
import com.owh.r.StringDecoder as TextDecoder
import app.logging.Logger
import app.weather.data.DayEntry
import app.weather.speech.setWeatherIcon as applyWeatherIcon
import app.weather.ui.common.icon.util.ifEmpty
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.owh.r.StringDecoder
import me.jessyan.autosize.AutoSize

class RulerAdapter2(val activity: Activity,layoutResID:Int,val type:Int): AdapterHost<DayEntry, BindingViewHolder<ItemBinding>>(layoutResID) {

    @JvmField
    var rulerMaxValue = 45
    /**
     * Lower bound for binding.ruler, applied together with rulerMaxValue on each bind (defaults
     * give a span of -20 to 45).
     */
    @JvmField
    var rulerMinValue = -20
    /**
     * Upper bound for binding.ruler2, which charts the min temperatures; it is kept apart from
     * rulerMaxValue so the two rulers can use different ranges.
     */
    @JvmField
    var secondRulerMaxValue = 45
    /**
     * Lower bound for binding.ruler2, applied on each bind.
     */
    @JvmField
    var secondRulerMinValue = -20

    /** The selected row (-1: none), as the page that shows the list sets it. */
    var selectedPosition = -1

    /**
     * Wraps the inflated row in a BindingViewHolder; convert reads its nullable binding and does
     * nothing for that row when it is null.
     */
    override fun createViewHolder(view: View): BaseViewHolder {
        return BindingViewHolder<ItemBinding>(view);
    }
    override fun convert(holder: BindingViewHolder<ItemBinding>, item: DayEntry) {
        TextStyle()
        // A holder marked not recyclable is not reused for other rows, so styles set here stay
        // with this row instead of leaking into another item.
        holder.setIsRecyclable(false)
        // Re-applies AutoSize's density adaptation for the activity before the row is styled, so
        // sizes in this row follow the adapted density.
        AutoSize.autoConvertDensityOfGlobal(activity)

        // 绑定视图数据到 ViewHolder
        holder.binding?.let { binding: ItemBinding ->
            // 按日期标签选择样式
            when(item.dayLabel()){
                // First style: a bold label and the bold background. For type 1 only the dim
                // colors apply. For type 2 the highlight colors run after the dim ones and
                // override every label they share; dateLabel keeps its dim color. Any other type
                // leaves the text colors as they are.
                StringDecoder.decode(byteArrayOf(), 227)->{
                    binding.bgView.visibility = View.VISIBLE
                    binding.highLabel.typeface = Typeface.DEFAULT_BOLD
                    TextStyle(21, TextDecoder.decode(byteArrayOf(), 163), Typeface.DEFAULT_BOLD)
                    when(type) {
                        1->{
                            applyDimColors(binding)
                        }
                        2->{
                            applyDimColors(binding)
                            applyHighlightColors(binding)
                        }
                    }
                    binding.bgView.background(R.drawable.bg_item_bold)
                }
                // Second style: every text color is set inline here rather than through a helper.
                // The container background is cleared (0) and bgView gets the alternate drawable.
                TextDecoder.decode(byteArrayOf(), 95)->{
                    binding.highLabel.typeface = Typeface.DEFAULT
                    binding.container.background(0)
                    binding.bgView.visibility = View.VISIBLE
                    binding.highLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 186)))
                    binding.topLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 13)))
                    binding.lowLabel.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 39)))
                    binding.rateLabel.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 243)))
                    binding.valueLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 120)))
                    binding.detailLabel.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 58)))
                    binding.badge.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 20)))
                    binding.dateLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 57)))
                    TextStyle(21, TextDecoder.decode(byteArrayOf(), 254), Typeface.DEFAULT)
                    binding.bgView.background(R.drawable.bg_item_alternate)
                }else->{
                    // Any other day label: highlight colors first, then default colors, so the
                    // default values are the ones that remain on labels that both helpers set.
                    binding.highLabel.typeface = Typeface.DEFAULT
                    TextStyle(21, StringDecoder.decode(byteArrayOf(), 70), Typeface.DEFAULT)
                    binding.container.background(0)
                    binding.bgView.visibility = View.VISIBLE
                    applyHighlightColors(binding)
                    applyDefaultColors(binding)
                    binding.bgView.background(R.drawable.bg_item_default)
                }
            }
            // 设置文本内容
            binding.topLabel.text = item.title()
            binding.highLabel.text = item.dayLabel()
            binding.lowLabel.text = item.subtitle()
            // rateLabel shows the max temperature and valueLabel the min, through string
            // templates; the rulers below use the separate *TempValue numbers instead.
            binding.rateLabel.text = "${item.maxTemp()}"
            binding.valueLabel.text = "${item.minTemp()}"
            // 设置文本内容
            binding.detailLabel.text = "${ifEmpty(item.detailFirstLine())}\n${item.detailSecondLine()}"
            binding.badge.text = item.badgeText()
            // 按徽标文本选择背景和文字颜色
            when {
                // The first matching badge text wins. Background and text color are both set in
                // every branch, so a row never keeps another badge's look.
                item.badgeText()==TextDecoder.decode(byteArrayOf(), 128) -> {
                    binding.badge.setBackgroundResource(R.drawable.bg_badge_primary)
                    binding.badge.setTextColorRes(R.color.badge_text_primary)
                }
                item.badgeText()==StringDecoder.decode(byteArrayOf(), 21) -> {
                    binding.badge.setBackgroundResource(R.drawable.bg_badge_secondary)
                    binding.badge.setTextColorRes(R.color.badge_text_secondary)
                }
                else -> {
                    binding.badge.setBackgroundResource(R.drawable.bg_badge_default)
                    binding.badge.setTextColorRes(R.color.badge_text_default)
                }

            }
            // Both icon views are drawn from the same item; only the boolean passed to
            // applyWeatherIcon differs (true for iconView, false for iconAltView).
            applyWeatherIcon(binding.iconView, item, true)
            binding.iconAltView.apply {
                item.let {
                    applyWeatherIcon(this,item, false)
                }
            }
            // 设置Ruler
            bindRuler(holder, binding, item);
            // Runs after bindRuler with the same holder; it only touches ruler2.
            bindSecondRuler(holder, binding, item);
        }
    }


    // 条目文字样式：字号、文本和字体
    data class TextStyle(val size:Int =8 ,val text :String = TextDecoder.decode(byteArrayOf(), 157), val typeface: Typeface =Typeface.DEFAULT)

    /**
     * Sets the range, then the neighbors. With 3 items, position 1 gets last = items[0], current =
     * items[1] and next = items[2], and draws both lines. Position 0 draws no left line and never
     * calls setlastValue. Position 2 draws no right line and never calls setNextValue. It indexes
     * items by holder.adapterPosition, not by the item argument, so that position must fall within
     * items.
     */
    fun bindRuler(
        holder: BindingViewHolder<ItemBinding>,
        binding:ItemBinding,
        item: DayEntry
    ) {
        binding.ruler.apply {
            setMaxValue(rulerMaxValue)
            setMinValue(rulerMinValue)
        }
        if (holder.adapterPosition==0) {
            binding.ruler.setDrawLeftLine(false)
        }else{
            binding.ruler.setDrawLeftLine(true)
            // Logs the range and the previous row's value just before it is handed to the ruler.
            Logger.logWarning(TextDecoder.decode(byteArrayOf(), 239)+rulerMaxValue+StringDecoder.decode(byteArrayOf(), 148)+rulerMinValue+StringDecoder.decode(byteArrayOf(), 118)+items[holder.adapterPosition-1].maxTempValue())
            binding.ruler.setlastValue(items[holder.adapterPosition-1].maxTempValue())
        }
        Logger.logWarning(TextDecoder.decode(byteArrayOf(), 5)+rulerMaxValue+StringDecoder.decode(byteArrayOf(), 211)+rulerMinValue+TextDecoder.decode(byteArrayOf(), 225)+items[holder.adapterPosition].maxTempValue())
        binding.ruler.setCurrentValue(items[holder.adapterPosition].maxTempValue())
        if (holder.adapterPosition== items.size-1) {
            binding.ruler.setDrawRightLine(false)
        }else{
            binding.ruler.setDrawRightLine(true)
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 122)+rulerMaxValue+StringDecoder.decode(byteArrayOf(), 137)+rulerMinValue+StringDecoder.decode(byteArrayOf(), 69)+items[holder.adapterPosition].maxTempValue())
            binding.ruler.setNextValue(items[holder.adapterPosition+1].maxTempValue())
        }
        /**
         * The label at the point is the display string maxTemp(), while the point's place comes
         * from maxTempValue().
         */
        binding.ruler.setPointText("${item.maxTemp()}")
    }

    /**
     * Same neighbor logic as bindRuler, but it uses minTempValue() and the second range fields on
     * ruler2. For example, the last row sets no next value and hides its right line.
     */
    fun bindSecondRuler(
        holder: BindingViewHolder<ItemBinding>,
        binding:ItemBinding,
        item: DayEntry
    ) {
        binding.ruler2.apply {
            setMaxValue(secondRulerMaxValue)
            setMinValue(secondRulerMinValue)
        }
        if (holder.adapterPosition==0) {
            binding.ruler2.setDrawLeftLine(false)
        }else{
            binding.ruler2.setDrawLeftLine(true)
            Logger.logWarning(TextDecoder.decode(byteArrayOf(), 143)+secondRulerMaxValue+StringDecoder.decode(byteArrayOf(), 63)+secondRulerMinValue+TextDecoder.decode(byteArrayOf(), 176)+items[holder.adapterPosition-1].minTempValue())
            binding.ruler2.setlastValue(items[holder.adapterPosition-1].minTempValue())
        }
        Logger.logWarning(TextDecoder.decode(byteArrayOf(), 190)+secondRulerMaxValue+TextDecoder.decode(byteArrayOf(), 47)+secondRulerMinValue+StringDecoder.decode(byteArrayOf(), 63)+items[holder.adapterPosition].minTempValue())
        binding.ruler2.setCurrentValue(items[holder.adapterPosition].minTempValue())
        if (holder.adapterPosition== items.size-1) {
            binding.ruler2.setDrawRightLine(false)
        }else{
            binding.ruler2.setDrawRightLine(true)
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 31)+secondRulerMaxValue+TextDecoder.decode(byteArrayOf(), 48)+secondRulerMinValue+StringDecoder.decode(byteArrayOf(), 18)+items[holder.adapterPosition+1].minTempValue())
            binding.ruler2.setNextValue(items[holder.adapterPosition+1].minTempValue())
        }
        // The point label uses the display string minTemp().
        binding.ruler2.setPointText("${item.minTemp()}")
    }

    /**
     * Most labels take the item_text color resource; topLabel and detailLabel use parsed color
     * strings instead. Color.parseColor throws IllegalArgumentException if a decoded string is not
     * a color it accepts.
     */
    fun applyDefaultColors(binding:ItemBinding) {
        binding.highLabel.setTextColorRes(R.color.item_text)
        binding.topLabel.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 75)))
        binding.lowLabel.setTextColorRes(R.color.item_text)
        binding.rateLabel.setTextColorRes(R.color.item_text)
        binding.valueLabel.setTextColorRes(R.color.item_text)
        binding.dateLabel.setTextColorRes(R.color.item_text)
        binding.detailLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 203)))
        binding.badge.setTextColorRes(R.color.item_text)
    }

    /**
     * Sets a parsed color on all eight text views, dateLabel included, so it fully restyles the
     * row.
     */
    fun applyDimColors(binding:ItemBinding) {
        binding.highLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 107)))
        binding.topLabel.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 210)))
        binding.lowLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 92)))
        binding.rateLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 166)))
        binding.valueLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 109)))
        binding.detailLabel.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 48)))
        binding.badge.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 182)))
        binding.dateLabel.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 74)))


    }

    /**
     * Colors seven views (all but dateLabel). Most go through applyTextColor, while topLabel and
     * detailLabel use plain setTextColor.
     */
    fun applyHighlightColors(binding:ItemBinding) {
        binding.highLabel.applyTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 113)))
        binding.topLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 118)))
        binding.lowLabel.applyTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 85)))
        binding.rateLabel.applyTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 177)))
        binding.valueLabel.applyTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 11)))
        binding.detailLabel.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 34)))
        binding.badge.applyTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 241)))
    }
}
