/*
 * Boolean callback that logs the value, stores a flag derived from it on the fragment and swaps
 * the list view's background between the member-on and member-off drawables.
 */
package app.settings.action

import android.client.app.R
import app.databinding4.ListViewModel2
import app.logging.Logger
import app.support.runtime.RuntimeHelpers as StringOps
import com.owh.r.StringDecoder

class BackgroundToggleLambda(
    private val fragment: MenuFragment,
    private val listViewModel: ListViewModel2
) : (Boolean) -> Unit {
    override fun invoke(isMember: Boolean) {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 67) + isMember)
        // The stored flag comes from StringOps.matchBoolean, not straight from isMember.
        fragment.isMemberActive = StringOps.matchBoolean(byteArrayOf(), 145, isMember)
        if (isMember) {
            listViewModel.view.setBackgroundResource(R.drawable.bg_member_on)
        } else {
            listViewModel.view.setBackgroundResource(R.drawable.bg_member_off)
        }
    }
}
