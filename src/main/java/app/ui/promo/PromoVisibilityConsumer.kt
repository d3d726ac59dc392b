/*
 * Reacts to typed events by switching a view's visibility. One event type sends a report through
 * ReportSender and shows the view, and two others hide it. Both branches log a debug message with
 * the items list appended.
 */
package app.ui.promo

import android.view.View

import androidx.collection.ArrayMap

import com.owh.r.StringDecoder

import com.owh.r.StringDecoder as StringCipher
import app.ads.model.TypedEvent
import com.example.obf.internal.store.cache.headers.ReportSender
import app.media.model2.ResultConsumer
import app.lottie.ui.ResourceRegistry

class PromoVisibilityConsumer(@JvmField val view: View, @JvmField val items: List<*>) : ResultConsumer<Any> {

    // Type ordinal 3 reports and shows the view; ordinals 6 and 7 hide it.
    override fun accept(o: Any) {
        // An argument that is not a TypedEvent throws ClassCastException here.
        val event = o as TypedEvent<*>
        // Events with any other ordinal match no branch and have no effect.
        when (event.listener.ordinal) {
            3 -> {
                val map = ArrayMap<String, String>()
                map.put("", "")
                val name = StringDecoder.decode(byteArrayOf(), 38)
                ReportSender.getInstance().report(name, map)
                map.clear()
                view.visibility = View.VISIBLE
                ResourceRegistry.registry.logDebugMessage(StringCipher.decode(byteArrayOf(), 229) + items)
            }
            6, 7 -> {
                view.visibility = View.GONE
                ResourceRegistry.registry.logDebugMessage(StringCipher.decode(byteArrayOf(), 72) + items)
            }
        }
    }
}
