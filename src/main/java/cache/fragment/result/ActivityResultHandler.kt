package cache.fragment.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.audio.util.NetworkUtils
import app.cache.viewmodel.TrafficViewModel
import app.core.message.MessageBus
import com.owh.r.StringDecoder as StringCodec

/**
 * Callback for the activity result.
 * Refreshes the model if the check passes on return; otherwise shows a message.
 */
class ActivityResultHandler(private val fragment: TrafficFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val ctx = fragment.requireContext()
        if (NetworkUtils.isUsageStatsAllowed(ctx)) {
            (fragment.mModel as TrafficViewModel).startPolling()
        } else {
            MessageBus.post(
                StringCodec.decode(
                    byteArrayOf(),
                    138
                )
            )
        }
    }
}
