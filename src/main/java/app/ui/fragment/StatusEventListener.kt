/*
 * Turns ad load events into visibility changes on ContentDetailFragment's adContainer, sending a
 * report when it is shown.
 */
package app.ui.fragment

import android.view.View
import app.core.feature.databinding.ContentDetailBinding
import app.ads.model.TypedEvent
import com.example.obf.internal.store.cache.headers.ReportSender
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder

class StatusEventListener(val fragment: ContentDetailFragment) : ResultConsumer<Any?> {
    override fun accept(result: Any?) {
        // A result that is not a TypedEvent throws ClassCastException.
        val typedEvent = result as TypedEvent<*>
        // Only ordinals 3, 6 and 7 act; others leave visibility as it is.
        when (typedEvent.listener.ordinal) {
            3 -> {
                ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 231))
                (fragment.mBinding as ContentDetailBinding).adContainer.visibility = View.VISIBLE
            }
            // INVISIBLE keeps the container's layout space, unlike GONE.
            6 -> {
                (fragment.mBinding as ContentDetailBinding).adContainer.visibility = View.INVISIBLE
            }
            7 -> {
                (fragment.mBinding as ContentDetailBinding).adContainer.visibility = View.INVISIBLE
            }
        }
    }
}
