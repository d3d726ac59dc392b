/*
 * Receives results for a FullscreenLoaderActivity and reacts according to the Severity ordinal
 * carried by each TypedEvent. accept casts the incoming value and hands it to
 * internalHandleResource, which logs it and ignores it once the activity is finishing or
 * destroyed. Otherwise it either finishes the activity or updates its views and launch state
 * before forwarding the event to the activity's callback.
 */
package app.ads.holder

import android.view.View
import app.ads.model.TypedEvent
import app.main.core.databinding.LayoutBinding
import app.logging2.AppLog2
import app.media.model2.ResultConsumer
import app.store2.NameProvider
import com.grid.FullscreenLoaderActivity
import com.owh.r.StringDecoder

// 状态信息消费者
class StateConsumer(val host: FullscreenLoaderActivity, val state: FullscreenLoaderActivity.LaunchParams) : ResultConsumer<Any?> {
    /**
     * A value that is not a TypedEvent makes this cast throw, and so does a null resource, because
     * the target type is non-null.
     */
    override fun accept(resource: Any?) {
        internalHandleResource(host, state, resource as TypedEvent<Any>)
    }

    companion object {
        fun internalHandleResource(activity: FullscreenLoaderActivity, state: FullscreenLoaderActivity.LaunchParams, resources: TypedEvent<*>) {
            AppLog2.AppLogger2.logMessage(NameProvider.INSTANCE, StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 136) + resources)
            if (!activity.isFinishing && !activity.isDestroyed) {
                val ordinal = resources.listener.ordinal
                // Example: ordinal 6 or 7 stores the event on the activity and finishes it without
                // calling the callback. Ordinal 3 hides the touch interceptor and sets keepAlive
                // before the callback runs, and any other ordinal goes straight to the callback.
                if (ordinal != 3) {
                    if (ordinal == 6 || ordinal == 7) {
                        activity.resource = resources
                        activity.finish()
                        return
                    }
                } else {
                    val presenter = activity.getBinding() as LayoutBinding
                    presenter.leafTouchInterceptor.visibility = View.GONE
                    state.keepAlive = true
                }
                if (activity.callback != null) activity.callback!!.accept(resources)
            }
        }
    }
}
