/*
 * Fills ranked rows from RankedEntry items. Each row shows an icon and a label, then one of three
 * layouts: a placeholder, a priority tier with its number, or a status text. The adapter-wide
 * rankingEnabled switch and each entry's flag and priority decide which layout bindData applies.
 * The companion getScoreColor maps a value to one of six colours by fixed inclusive ranges, and
 * the tier labels in bindData use the same ranges so text and colour match.
 */
package app.ui.adapter4

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cache.parcel.RankedEntry
import com.owh.r.StringDecoder as TextCodec
import app.sdk.video.core.base.api.ImageLoader
import app.ui.base3.BaseBindingAdapter
import app.ui.binding3.ScoreItemBinding
import com.owh.r.StringDecoder

class ScoreAdapter : BaseBindingAdapter<RankedEntry>() {

    companion object {
        // Picks the text colour for the score tier the value falls into.
        private fun View.getScoreColor(score: Int): Int {
            val resources = context.resources

            // The ranges are inclusive and leave no gap from 0 to 500. A value of 30 gets the
            // first colour, 31 the second and 500 the fifth. A value of 501 or any negative value
            // falls to else, which is the same colour bindStatus gives its value text.
            return when (score) {
                in 0..30 -> {
                    ResourcesCompat.getColor(resources, R.color.f4m, null)
                }

                in 31..50 -> {
                    ResourcesCompat.getColor(resources, R.color.v4f, null)
                }

                in 51..100 -> {
                    ResourcesCompat.getColor(resources, R.color.ap1, null)
                }

                in 101..200 -> {
                    ResourcesCompat.getColor(resources, R.color.v59, null)
                }

                in 201..500 -> {
                    ResourcesCompat.getColor(resources, R.color.igr, null)
                }

                else -> {
                    ResourcesCompat.getColor(resources, R.color.j0, null)
                }
            }
        }
    }

    /**
     * It is read on every bind and has no setter logic, so rows already bound keep their look
     * until the adapter rebinds them.
     */
    var rankingEnabled: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.h0h, parent, false)
        return ScoreViewHolder(view)
    }

    inner class ScoreViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: Any?) {
            data as RankedEntry
            ImageLoader.load(binding<ScoreItemBinding>().icon, data.rank)

            binding<ScoreItemBinding>().labelView.setText(data.label)

            if (!rankingEnabled) {
                showPlaceholder()
                return
            }

            // Flag 1 shows the placeholder, flag 2 shows the priority tier, and any other flag
            // shows the status text.
            when (data.flag) {
                1 -> {
                    showPlaceholder()
                    return
                }

                2 -> {
                    // A flag-2 entry with a priority of -1 or below goes to the status layout
                    // instead of a tier.
                    if (data.priority <= -1) {
                        bindStatus(data)
                        return
                    }

                    binding<ScoreItemBinding>().priorityView.run {
                        val priority = data.priority
                        // These use the same boundaries as getScoreColor, so a priority of 150
                        // gets the 101..200 label and the fourth colour.
                        text = when {
                            priority < 0 -> StringDecoder.decode(byteArrayOf(), 94)
                            priority in 0..30 -> TextCodec.decode(byteArrayOf(), 174)
                            priority in 31..50 -> StringDecoder.decode(byteArrayOf(), 164)
                            priority in 51..100 -> StringDecoder.decode(byteArrayOf(), 72)
                            priority in 101..200 -> StringDecoder.decode(byteArrayOf(), 222)
                            priority in 201..500 -> StringDecoder.decode(byteArrayOf(), 251)
                            else -> TextCodec.decode(byteArrayOf(), 88)
                        }

                        isVisible = true
                        val color = getScoreColor(priority)
                        setTextColor(color)
                        background = null
                    }

                    // The placeholder is hidden and valueView is made visible here because a
                    // recycled row may still show what showPlaceholder set for an earlier item.
                    binding<ScoreItemBinding>().placeholder.isVisible = false

                    binding<ScoreItemBinding>().valueView.run {
                        text = data.priority.toString()
                        setTextColor(ResourcesCompat.getColor(resources, R.color.o0m, null))
                        isVisible = true
                    }
                    return
                }

                else -> {
                    bindStatus(data)
                }
            }
        }

        fun showPlaceholder() {
            // INVISIBLE rather than GONE keeps the priority view's space in the layout while it is
            // hidden.
            binding<ScoreItemBinding>().priorityView.visibility = View.INVISIBLE
            binding<ScoreItemBinding>().placeholder.isVisible = true

            binding<ScoreItemBinding>().valueView.run {
                text = StringDecoder.decode(byteArrayOf(), 240)
                setTextColor(ResourcesCompat.getColor(resources, R.color.o0m, null))
            }
        }

        /**
         * The priority view shows a fixed string coloured by getScoreColor, and valueView shows
         * another fixed string in the else colour. With a negative priority, both end up in that
         * same colour.
         */
        fun bindStatus(data: RankedEntry) {
            if (rankingEnabled) {
                binding<ScoreItemBinding>().priorityView.run {
                    text = context.getString(R.string.gn8)
                    isVisible = true
                    val color = getScoreColor(data.priority)
                    setTextColor(color)
                }
            } else {
                binding<ScoreItemBinding>().priorityView.isVisible = false
            }

            binding<ScoreItemBinding>().placeholder.isVisible = false

            binding<ScoreItemBinding>().valueView.run {
                text = context.getString(R.string.jg6)
                setTextColor(ResourcesCompat.getColor(resources, R.color.j0, null))
                isVisible = true
            }
        }
    }
}
