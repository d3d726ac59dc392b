/*
 * Shows a full-screen ad page whose close button stays hidden until refreshState is called, and
 * logs an event with the page's extra parameters. newInstance puts the observer and parameters
 * into fields and the key into the arguments bundle. onActivityCreated then sizes the root view,
 * wires the close click, logs the event, hides the close button and starts loadOverlay when a key
 * exists. The two fields are not in the arguments bundle, so a fragment the system recreates with
 * its no-argument constructor starts with both null.
 */
package app.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.binding.generated.EventForwarder
import app.ad.config.ExtraParams
import app.permission.rx.ViewClicks
import app.session.state.StateObserver
import app.startup.LayoutBinding
import app.task.AnalyticsTracker as AdManagerHub
import app.ui.base.BaseBindingFragment
import app.ui.base.DisplayUtil
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CacheFragment : BaseBindingFragment<LayoutBinding>() {
    /**
     * Gets onChanged(null) when close is clicked and is then cleared, so only the first click
     * notifies it.
     */
    @JvmField
    var delegate: StateObserver? = null

    /**
     * Supplies the map sent with the logged event; when null, an empty map is sent.
     */
    @JvmField
    var bridge: ExtraParams? = null

    companion object {
        // Arguments tag
        @JvmField
        val ARG_KEY: String = "cache_key"

        // Prefix of the page's log lines.
        @JvmField
        val primaryText: String = "CacheFragment"

        // Builds the fragment with its observer and parameters; only the key goes into its arguments.
        @JvmStatic
        fun newInstance(key: String, params: ExtraParams, observer: StateObserver?): CacheFragment =
            CacheFragment().apply {
                this.delegate = observer
                this.bridge = params
                arguments = Bundle().apply {
                    putString(ARG_KEY, key)
                }
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutBinding {
        return LayoutBinding.inflate(inflater, container, false)
    }

    // The close button waits for the end of the ad.
    private fun initData() {
        binding.ivClose.visibility = View.GONE
    }

    // The ad has stopped or completed: the page can be closed.
    fun refreshState() {
        binding.ivClose.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val nodeId = arguments?.getString(ARG_KEY)

        // Creates the shared tracker if none exists yet, so the !! on the next line has a value.
        if (AdManagerHub.instance == null) {
            AdManagerHub.instance = AdManagerHub(null)
        }
        val ad = AdManagerHub.instance!!
        val shown = (ad.read(StringDecoder.decode(byteArrayOf(), 180)) as? Boolean) ?: false
        val extra: Map<String, String> = bridge?.toSignatureMap() ?: emptyMap()

        // The root gets full height and the screen width; if it has no layout params yet, only
        // requestLayout runs.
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
            delegate?.onChanged(null)
            delegate = null
        }

        // Event name is stored XOR-chained: each byte is decoded against the one before it
        val eventBytes = byteArrayOf(
            97, 62, 78, 33, 81, 36, 84, 11, 126, 16, 124, 19, 112,
            27, 68, 37, 65, 30, 114, 29, 124, 24, 113, 31, 120
        )
        // Goes from the last index down so that each byte is combined with its predecessor before
        // that predecessor is changed.
        for (index in 24 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is combined with a fixed value instead.
        eventBytes[0] = (35 xor eventBytes[0].toInt()).toByte()
        EventForwarder.logEvent(String(eventBytes, Charsets.UTF_8), extra)

        // The button is hidden after its click listener is set; refreshState is what shows it
        // again.
        initData()

        // Without a key in the arguments, loadOverlay is never started.
        if (nodeId != null) {
            viewScope.launch(Dispatchers.Main) {
                loadOverlay(nodeId)
            }
        }
    }
}
