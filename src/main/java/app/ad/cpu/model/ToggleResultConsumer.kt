/*
 * Consumer that expects a Boolean and logs it. It then passes the holder's click URL, the
 * listener's current context and the listener's ad view to the dispatcher.
 */
package app.ad.cpu.model

import app.ad.core.base.feed.logging.FeedLogs
import app.media.model2.ResultConsumer
import app.code.dispatch.CodeDispatcher
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

// 收到布尔结果后记录日志, 再按点击地址、上下文和广告数据分发.
class ToggleResultConsumer(holder: ClickHandler, data: ClickHandler.ClickListener): ResultConsumer<Any> {

    val data: ClickHandler.ClickListener
    val holder: ClickHandler

    override fun accept(result: Any) {
        val value: Boolean = (result as Boolean)
        FeedLogs.LOGGER.log(TextDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 162) + value)
        // The context read here is the one stored by the listener's last accept, or the app
        // context if accept has not run.
        CodeDispatcher.dispatchStop(this.holder.clickUrl, this.data.context, this.data.adView)
    }

    init {
        this.holder = holder
        this.data = data
    }
}
