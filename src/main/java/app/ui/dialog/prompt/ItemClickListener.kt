/*
 * Reports a click on a prompt item, then shows that prompt and waits for the user's answer. Two
 * reports go out first, built from decoded strings: one through EventHelper and one through
 * ReportSender. Only if the user confirms does it set the fragment's RecommendViewModel finished
 * flag to true.
 */
package app.ui.dialog.prompt

import android.recommend.app.R
import android.view.View
import androidx.collection.ArrayMap
import app.animation.lottie.vm.RecommendViewModel
import app.context.AppContext
import app.fragment.launch.BasePrompt
import app.report.EventHelper
import app.ui.base2.ItemBinder
import com.owh.r.StringDecoder as StringUtils
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

class ItemClickListener(
    val fragment: RecommendFragment
) : ItemBinder.OnItemClickListener {

    /**
     * The data must be a BasePrompt; any other type makes the cast throw before anything is
     * reported.
     */
    override fun onItemClick(v: View, position: Int, data: Any) {
        (data as BasePrompt).run {

            // Report the click on this prompt
            val eventName = StringUtils.decode(ByteArray(0), 6)

            val params: ArrayMap<String, String> = EventHelper.newParamsMap(ByteArray(0), 253, eventName)
            // The decoded event name goes into the map as a value as well as into newParamsMap.
            params[StringUtils.decode(ByteArray(0), 155)] = eventName
            EventHelper.report(ReportSender, StringDecoder.decode(ByteArray(0), 4), params)

            // Report the recommend page event
            val recommendParams = HashMap<String, String>()
            recommendParams[StringUtils.decode(ByteArray(0), 239)] =
                AppContext.getAppResources().getString(R.string.report_page_name)
            recommendParams[StringDecoder.decode(ByteArray(0), 218)] = StringDecoder.decode(ByteArray(0), 117)
            ReportSender.instance().report(StringDecoder.decode(ByteArray(0), 139), recommendParams)

            // Both reports are sent before the prompt appears; requireContext throws if the
            // fragment is detached.
            showWithCallback(fragment.requireContext()) { confirmed ->
                if (confirmed) {
                    (fragment.mModel as RecommendViewModel).finished.value = true
                }
            }
        }
    }
}
