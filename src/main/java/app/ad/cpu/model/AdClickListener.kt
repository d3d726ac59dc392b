package app.ad.cpu.model

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.code.dispatch.CodeDispatcher

/**
 * Click on a news item of a [ClickHandler] page: tells the page's ad code listeners, opens the item's address
 * and hands whether it opened to [ToggleResultConsumer].
 */
class AdClickListener(
    private val listener: ClickHandler.ClickListener,
    private val handler: ClickHandler,
) : View.OnClickListener {

    override fun onClick(v: View) {
        listener.context = v.context
        CodeDispatcher.dispatchStart(handler.clickUrl, listener.context, listener.adView)
        ToggleResultConsumer(handler, listener).accept(open(v, listener.adView.url))
    }

    private fun open(v: View, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (v.context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            v.context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
