/*
 * Handles a send click. It always reports an analytics event, and when the owner has pending text
 * it routes to a page carrying that text and schedules SpeakRunnable on the speak view.
 */
package app.ui.home

import android.view.View
import com.owh.r.StringDecoder as TextDecoder
import app.detail.fragment.PageRouter
import com.example.obf.internal.store.cache.headers.ReportSender as AnalyticsInterface
import app.ui.scan.databinding.ReadAloudBinding
import com.owh.r.StringDecoder

class SendClickListener(private val owner: ReadAloudFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsInterface.getInstance().send(StringDecoder.decode(byteArrayOf(), 207))

       // With empty pendingText, only the analytics event is sent.
       if (owner.pendingText.isNotEmpty()) {
            PageRouter.navigate(owner.context, PageRouter.RouteRequest(owner.pendingText, TextDecoder.decode(byteArrayOf(), 29)))
            val scanBinding = owner.mBinding as ReadAloudBinding
            // SpeakRunnable runs about 800 ms later through the view's message queue.
            scanBinding.speakView.postDelayed(SpeakRunnable(owner), 800)
        }
    }
}
