package app.navigation.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.binding.generated.EventForwarder
import app.ad.config.ExtraParams
import app.permission.rx.ViewClicks
import app.session.state.StateObserver
import app.startup.LayoutBinding
import app.task.AdManagerHub
import app.ui.base.BaseBindingFragment
import app.ui.base.DisplayUtil
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CacheFragment : BaseBindingFragment() {
    @JvmField
    var delegate: StateObserver? = null

    @JvmField
    var bridge: ExtraParams? = null

    companion object {
        lateinit var ARG_KEY: String
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val nodeId = arguments?.getString(ARG_KEY)

        if (AdManagerHub.instance == null) {
            AdManagerHub.instance = AdManagerHub(null)
        }
        val ad = AdManagerHub.instance!!
        val shown = (ad.read(StringDecoder.decode(byteArrayOf(), 180)) as? Boolean) ?: false
        val extra: Map<String, String> = bridge?.toParamMap() ?: emptyMap()

        val cover: View = (binding as LayoutBinding).root
        val params = cover.layoutParams
        if (params != null) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = DisplayUtil.getScreenWidth()
            cover.layoutParams = params
        }
        cover.requestLayout()

        val close: ImageView = (binding as LayoutBinding).ivClose
        ViewClicks.onClick(close) {
            delegate?.onState(null, 0)
            delegate = null
        }

        // Event name is stored XOR-chained: each byte is decoded against the one before it
        val eventBytes = byteArrayOf(
            97, 62, 78, 33, 81, 36, 84, 11, 126, 16, 124, 19, 112,
            27, 68, 37, 65, 30, 114, 29, 124, 24, 113, 31, 120
        )
        for (index in 24 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (35 xor eventBytes[0].toInt()).toByte()
        EventForwarder.logEvent(String(eventBytes, Charsets.UTF_8), extra)

        initData()

        if (nodeId != null) {
            viewScope.launch(Dispatchers.Main) {
                load(nodeId)
            }
        }
    }
}
