/*
 * Handles a guide list item click by reporting it through EventTracker with the adapter's autoPlay
 * flag. It then tags the selection's payload and shows it in the fragment's context, with a
 * FlagSetter bound to the view model.
 */
package app.countdown

import android.view.View
import androidx.fragment.app.Fragment
import app.animation.lottie.AnimationViewModel
import app.core.text.codec.impl.TextDecoder
import app.selection.model.TypedSelection
import app.ui.adapter4.GuideAdapter
import app.ui.base2.ItemBinder

// 条目点击回调：上报后展示 payload
class FragmentClickHandler(
    private val host: GuideAdapter,
    private val eventName: String,
    private val fragment: Fragment,
    private val viewModel: AnimationViewModel
) : ItemBinder.OnItemClickListener {
    override fun onItemClick(v: View, pos: Int, item: Any) {
        val sel = item as TypedSelection
        // 埋点
        EventTracker.track(host.autoPlay, eventName)
        sel.payload.tag = TextDecoder.decode(byteArrayOf(), 250)
        // requireContext throws if the fragment is not attached when the click arrives.
        sel.payload.showWithCallback(fragment.requireContext(), FlagSetter(viewModel))
    }
}
