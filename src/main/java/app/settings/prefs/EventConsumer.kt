/*
 * Reacts to ad events for a SplashFragment, chosen by the ordinal of the event's listener. It logs
 * every event, then either repaints the splash container or posts a negative result code to the
 * fragment's viewModel, and removes the fragment in two of the cases.
 */
package app.settings.prefs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.ads.model.TypedEvent
import app.binding.mapper2.views.ViewUtils
import app.databinding4.BaseImageBinding
import app.logging.Logger
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class EventConsumer(
    private val fragment: SplashFragment,
) : ResultConsumer<TypedEvent<*>> {
    override fun accept(event: TypedEvent<*>) {
        Logger.logDebug(StringDecoder.decode(byteArrayOf(), 219) + event.listener)
        // The branch depends on the declaration order of the listener's enum, so reordering that
        // enum changes which branch runs; any other ordinal is ignored.
        when (event.listener.ordinal) {
            3 -> {
                (fragment.binding as BaseImageBinding).container.background = ColorDrawable(Color.WHITE)
                ViewUtils.updateView((fragment.binding as BaseImageBinding).image)
            }
            // Code -1 is posted without a dismiss, so the fragment stays on screen.
            4 -> fragment.viewModel.postResult(-1)
            6 -> {
                fragment.viewModel.postResult(-3)
                fragment.dismissFragment()
            }
            7 -> {
                Logger.logVerbose(TextDecoder.decode(byteArrayOf(), 192))
                fragment.viewModel.postResult(-2)
                fragment.dismissFragment()
            }
            else -> {}
        }
    }
}
