/*
 * Binds a weather detail and a subtitle string to a list-item layout of constraint layouts, images
 * and scalable text views. The secondary constructor collects 21 views into an array: slots 7 to
 * 20 come from the companion's id table, and the rest are the views whose tags init clears.
 * Setters record a dirty bit and request a rebind. executeBindings later takes and clears those
 * bits under a lock and refreshes only the view groups whose bits are set. An item change also
 * chooses a background drawable by matching the item's wind speed text.
 */
package app.databinding.item

import android.weather.forecast.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.owh.r.StringDecoder as StringCodec
import app.weather.data.WeatherDetail
import app.weather.speech.setWeatherIcon
import com.owh.r.StringDecoder
import com.torlevo.ScalableTextView

/**
 * Most of the array slots go to the base class's view fields, so each slot's cast must match the
 * view type at that position in the layout.
 */
class ItemBatch private constructor(component: DataBindingComponent?, view: View, os: Array<Any>) :
    AdOpenCallback(
        component, view,
        0,
        os[14] as ConstraintLayout,
        os[1] as ConstraintLayout,
        os[17] as ConstraintLayout,
        os[19] as ConstraintLayout,
        os[7] as ImageView,
        os[8] as ImageView,
        os[2] as ImageView,
        os[18] as ImageView,
        os[20] as ImageView,
        os[16] as RelativeLayout,
        os[12] as ScalableTextView,
        os[13] as ScalableTextView,
        os[4] as ScalableTextView,
        os[11] as ScalableTextView,
        os[3] as ScalableTextView,
        os[5] as ScalableTextView,
        os[9] as ScalableTextView,
        os[10] as ScalableTextView,
        os[15] as View
    ) {
    /**
     * Bit 1 marks the subtitle, bit 2 the item and bit 4 a full refresh. It starts at -1, so every
     * bit is set until the first pass clears them.
     */
    var mDirtyFlags = -1L
    val rootLayout: RelativeLayout
    val titleView: ScalableTextView

    /**
     * The 21 passed to mapBindings is the array size, which must cover every slot index used
     * above, up to 20.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 21, null as ViewDataBinding.IncludedLayouts?, sViewsWithIds)
    )

    /**
     * Tags are cleared after mapping so they are not read again as binding markers, then
     * invalidateAll schedules the first full bind.
     */
    init {
        backgroundView.setTag(null)
        weatherIcon.setTag(null)
        rootLayout = os[0] as RelativeLayout
        rootLayout.setTag(null)
        titleView = os[6] as ScalableTextView
        titleView.setTag(null)
        dateView.setTag(null)
        subtitleView.setTag(null)
        windView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        // The flags are read and reset in one locked step, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val subtitle = subtitleText
        val item = weatherItem
        // Mask 5 is subtitle or full refresh. For example, after setSubtitle alone the flags are
        // 1, so 1 and 5 gives 1, while 1 and 6 gives 0 and the item views are skipped.
        val subtitleDirty = 5L and dirtyFlags
        var title: CharSequence? = null
        // Mask 6 is item or full refresh, so invalidateAll's value of 4 makes both masks nonzero.
        val itemDirty = dirtyFlags and 6L
        val date: CharSequence?
        val windDirection: CharSequence?
        if (itemDirty != 0L) {
            val highTemperature: CharSequence?
            if (item != null) {
                title = item.lowTemperature
                date = item.date
                windDirection = item.windDirection
                highTemperature = item.highTemperature
            } else {
                date = null
                windDirection = null
                highTemperature = null
            }
            // When the item is null, both format arguments are null, and the title is still
            // rebuilt from the resource string.
            title = titleView.resources.getString(R.string.cxn, title, highTemperature)
        } else {
            date = null
            windDirection = null
        }
        if (itemDirty != 0L) {
            if (item != null) {
                val code = item.windSpeed.toString()
                // The hash selects a candidate, and the equality check then confirms it, because
                // different strings can share a hash. Any string that does not match falls back to
                // yw5.
                val i: Int = when (code.hashCode()) {
                    2110130 -> if (code == StringDecoder.decode(byteArrayOf(), 204)) R.drawable.y9r else R.drawable.yw5
                    2537604 -> if (code == StringCodec.decode(byteArrayOf(), 245)) R.drawable.y9r else R.drawable.yw5
                    2664456 -> if (code == StringDecoder.decode(byteArrayOf(), 235)) R.drawable.y9r else R.drawable.yw5
                    69790 -> if (code == StringCodec.decode(byteArrayOf(), 218)) R.drawable.rpy else R.drawable.yw5
                    675785344 -> if (code == StringDecoder.decode(byteArrayOf(), 242)) R.drawable.rpy else R.drawable.yw5
                    899112444 -> if (code == StringDecoder.decode(byteArrayOf(), 58)) R.drawable.rpy else R.drawable.yw5
                    914632608 -> if (code == StringCodec.decode(byteArrayOf(), 219)) R.drawable.y9r else R.drawable.yw5
                    // Known codes that use the default background
                    1516967530 -> if (code == StringCodec.decode(byteArrayOf(), 43)) R.drawable.yw5 else R.drawable.yw5
                    1821341542 -> if (code == StringDecoder.decode(byteArrayOf(), 145)) R.drawable.yw5 else R.drawable.yw5
                    1842989692 -> if (code == StringCodec.decode(byteArrayOf(), 30)) R.drawable.y9r else R.drawable.yw5
                    1990778084 -> if (code == StringCodec.decode(byteArrayOf(), 181)) R.drawable.rpy else R.drawable.yw5
                    305717133 -> if (code == StringCodec.decode(byteArrayOf(), 171)) R.drawable.y9r else R.drawable.yw5
                    306014525 -> if (code == StringDecoder.decode(byteArrayOf(), 144)) R.drawable.c_5 else R.drawable.yw5
                    306057004 -> if (code == StringDecoder.decode(byteArrayOf(), 75)) R.drawable.eu1 else R.drawable.yw5
                    914930000 -> if (code == StringDecoder.decode(byteArrayOf(), 71)) R.drawable.c_5 else R.drawable.yw5
                    914972479 -> if (code == StringCodec.decode(byteArrayOf(), 39)) R.drawable.eu1 else R.drawable.yw5
                    1665536330 -> if (code == StringDecoder.decode(byteArrayOf(), 52)) R.drawable.c_5 else R.drawable.yw5
                    1665578809 -> if (code == StringDecoder.decode(byteArrayOf(), 95)) R.drawable.eu1 else R.drawable.yw5
                    1843287084 -> if (code == StringCodec.decode(byteArrayOf(), 33)) R.drawable.c_5 else R.drawable.yw5
                    1843329563 -> {
                        if (code == StringDecoder.decode(byteArrayOf(), 180))
                            R.drawable.eu1
                        else
                            R.drawable.yw5
                    }

                    else -> R.drawable.yw5
                }

                // The chosen drawable is written into the item only when the item holds 0, so a
                // value already on the item is kept even though the view below always shows the
                // newly chosen one.
                if (item.backgroundResource == 0) {
                    item.backgroundResource = i
                }
                backgroundView.setBackgroundResource(i)
            }
            // This runs for a null item too, unlike the background block above.
            setWeatherIcon(weatherIcon, item)
            TextViewBindingAdapter.setText(titleView, title)
            TextViewBindingAdapter.setText(dateView, date)
            TextViewBindingAdapter.setText(windView, windDirection)
        }
        // The subtitle updates independently, so changing only the item never rewrites this view.
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitle)
        }
    }

    /**
     * Returns true while any bit remains set, including the initial -1 before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        val z: Boolean
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                z = true
            } else {
                z = false
            }
        }
        return z
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, since bit 4 alone already selects both groups
            // through the masks 5 and 6.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind here.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return false
    }

    override fun setSubtitle(str: String?) {
        subtitleText = str
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        // Property id 5 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Stores the item and marks bit 2, so the next pass redraws the text, the icon and the
     * background.
     */
    override fun setItem(weatherDetail: WeatherDetail?) {
        weatherItem = weatherDetail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 5 or 22, telling the caller the variable is not handled
     * by this binding.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        var z = true
        if (5 == i) {
            setSubtitle(obj as String?)
        } else if (22 != i) {
            z = false
        } else {
            setItem(obj as WeatherDetail?)
        }
        return z
    }

    companion object {
        /**
         * Maps layout ids to their slot in the mapped view array, and each slot here must match a
         * cast in the primary constructor.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray()


        init {
            sViewsWithIds!!.put(R.id.av0, 7)
            sViewsWithIds.put(R.id.ewt, 8)
            sViewsWithIds.put(R.id.x6f, 9)
            sViewsWithIds.put(R.id.e8g, 10)
            sViewsWithIds.put(R.id.lgy, 11)
            sViewsWithIds.put(R.id.fvc, 12)
            sViewsWithIds.put(R.id.ztg, 13)
            sViewsWithIds.put(R.id.u8c, 14)
            sViewsWithIds.put(R.id.qs0, 15)
            sViewsWithIds.put(R.id.veg, 16)
            sViewsWithIds.put(R.id.xir, 17)
            sViewsWithIds.put(R.id.ii3, 18)
            sViewsWithIds.put(R.id.wnv, 19)
            sViewsWithIds.put(R.id.dm2, 20)
        }
    }
}
