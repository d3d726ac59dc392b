/*
 * Lists TypedSelection rows, each showing an icon, title and subtitle from the item's payload. In
 * auto-play mode each bound row plays a looping Lottie animation and takes over one adapter-wide
 * CountdownTimerObserver: its tick callback rewrites the row's label with a count, and its finish
 * callback is an ItemClickAction for that row. Because the observer is shared, the row bound last
 * owns both callbacks. A click on a row or its label goes to onItemClickListener and cancels the
 * shared timer. With autoPlay off, the label shows static text and the container gets a bottom
 * margin instead.
 */
package app.ui.adapter4

import android.content.res.Resources
import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.countdown.CountdownTimerObserver
import app.common.ui.image.ext.loader.loadImage as load
import app.permission.rx.clicks as click
import app.selection.model.TypedSelection
import app.ui.base3.BaseBindingAdapter
import app.ui.binding3.PageItemBinding
import com.airbnb.lottie.LottieDrawable
import kotlin.math.roundToInt

class GuideAdapter(
    val fragment: Fragment
) : BaseBindingAdapter<TypedSelection>() {


    /**
     * Read at each bind, so changing it only affects rows bound afterwards.
     */
    var autoPlay = true

    /**
     * Created lazily on first use, whether from a bind or a click, and shared by every holder of
     * this adapter.
     */
    private val animationState by lazy { CountdownTimerObserver(fragment) }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.p4g, viewGroup, false)
        return GuideViewHolder(view)
    }

    inner class GuideViewHolder(view: View) : BindingViewHolder(view) {

        init {
            itemView.click {
                if (onItemClickListener != null) {
                    with(this) {
                        // The item is looked up with layoutPosition at click time, so it matches
                        // the row's current place in the list.
                        onItemClickListener!!.onItemClick(
                            it,
                            layoutPosition,
                            adapter.items[layoutPosition] as TypedSelection
                        )
                        // Cancels the shared timer whichever row it is counting for; if no timer
                        // exists, the safe call does nothing.
                        animationState.timer?.cancel()
                    }
                }
            }
        }

        init {

            with(binding as PageItemBinding) {
                // The label gets its own listener, which forwards the click and cancels the timer
                // the same way as the whole row.
                label.click {
                    if (onItemClickListener != null) {
                        with(this@GuideViewHolder) {
                            onItemClickListener!!.onItemClick(
                                it,
                                layoutPosition,
                                adapter.items[layoutPosition] as TypedSelection
                            )
                            animationState.timer?.cancel()
                        }
                    }
                }
            }
        }

        override fun bindData(data: Any?) {
            val item = data as TypedSelection
            val pageItemBinding = binding as PageItemBinding

            val pageInfo = item.payload
            pageItemBinding.icon.load(pageInfo.getIconResId())
            pageItemBinding.title.text = pageInfo.cache.title
            pageItemBinding.subtitle.text = pageInfo.cache.subtitle
            pageItemBinding.lottie.visibility = if (autoPlay) View.VISIBLE else View.GONE

            if (autoPlay) {
                // Reassigning both callbacks hands the shared countdown to this row and drops
                // those of any row bound earlier.
                with(animationState) {
                    onTick = PageNumberUpdater(pageItemBinding, pageInfo)
                    onFinish = ItemClickAction(pageItemBinding, pageInfo, this@GuideViewHolder)
                }


                pageItemBinding.lottie.apply {
                    setAnimation(R.raw.e18)
                    repeatCount = LottieDrawable.INFINITE
                    repeatMode = LottieDrawable.RESTART
                    playAnimation()
                }


            } else {
                pageItemBinding.label.text = pageInfo.cache.label

                val layoutParams =
                    pageItemBinding.container.layoutParams as LinearLayout.LayoutParams
                // Converts 32 dp to pixels with the system display density, for example 32 × 2.75
                // = 88 px.
                layoutParams.bottomMargin =
                    (32 * Resources.getSystem().displayMetrics.density).roundToInt()
                pageItemBinding.container.layoutParams = layoutParams
            }


        }
    }

}
