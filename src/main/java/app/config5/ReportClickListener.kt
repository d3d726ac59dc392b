/*
 * Handles a click by first clicking the held view, then reading the current item's id and sending
 * a report with it, using a decoded event name and the app-wide globals instance.
 */
package app.config5

import android.view.View
import app.binding.mapper2.AppGlobals
import app.model.ItemInfo
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

class ReportClickListener(val view: View, val presenter: MainViewModel) : View.OnClickListener {

    override fun onClick(targetView: View?) {
        // The held view's own click handling runs first, before any report is built.
        view.performClick()
        // If the value is null or not an ItemInfo, the cast throws here and no report is sent.
        val value = (presenter.itemData.value as ItemInfo).id.toString()
        val map = ReportSender.paramsOf(byteArrayOf(), 205, value)
        // The id is also put under a decoded key, replacing any entry paramsOf already placed
        // under that key.
        map.put(StringDecoder.decode(byteArrayOf(), 151), value)
        val eventName = StringDecoder.decode(byteArrayOf(), 255)

        ReportSender.sendReport(AppGlobals.instance, eventName, map)
    }
}
