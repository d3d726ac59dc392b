/*
 * Switches a mode fragment between two views based on the ordinal of the NotificationData it
 * receives: ordinal 0 shows the mode layout and hides the refresh content, while ordinal 1 does
 * the reverse.
 */
package app.sheet.callback

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.item.ModeLayoutBinding
import app.weather.speech.NotificationData

class VisibilityObserver(private val fragment: ModeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any other ordinal leaves both views unchanged, and a value that is not NotificationData
        // throws on the cast.
        when ((value as NotificationData).ordinal) {
            0 -> {
                val modeLayout = (fragment.binding as ModeLayoutBinding).modeLayout
                modeLayout.visibility = View.VISIBLE

                val layoutRefresh = (fragment.binding as ModeLayoutBinding).refreshContent.layoutRefresh
                layoutRefresh.visibility = View.GONE
            }

            1 -> {
                val modeLayout = (fragment.binding as ModeLayoutBinding).modeLayout
                modeLayout.visibility = View.GONE

                val layoutRefresh = (fragment.binding as ModeLayoutBinding).refreshContent.layoutRefresh
                layoutRefresh.visibility = View.VISIBLE
            }
        }
    }
}
