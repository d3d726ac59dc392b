/*
 * Logs each observed change, cast to a nullable Boolean, then has the owning presenter reload its
 * tabs.
 */
package app.tabs

import androidx.lifecycle.Observer
import app.reflect2.LogHelper
import com.owh.r.StringDecoder as TextDecoder

class Handler2(@JvmField val owner: TabsPresenter) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        // A non-null value that is not a Boolean throws here, so the tabs are not reloaded.
        val checkIfHasChanged = t as Boolean?

        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 239), TextDecoder.decode(byteArrayOf(), 24) + checkIfHasChanged)
        owner.loadTabs()
    }

}
