/*
 * Maps the listener ordinal of each ad-load event to adContainer visibility: 3 shows it, 6 and 7
 * hide it, and any other ordinal leaves it as it is.
 */
package app.ui.dialog.prompt

import android.view.View
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.ui.binding3.RecommendBinding

// 事件状态监听器：根据事件状态的序号控制广告容器显示/隐藏
class StateVisibilityObserver(val fragment: RecommendFragment) : ResultConsumer<Any> {
    override fun accept(event: Any) {
        // The cast is unchecked, so an event that is not a TypedEvent throws ClassCastException.
        val typedEvent = event as TypedEvent<*>  // 类型化事件
        when (typedEvent.listener.ordinal) {
            // 序号3：显示容器
            3 -> {
                (fragment.mBinding as RecommendBinding).adContainer.visibility = View.VISIBLE
            }
            // 序号6：隐藏容器
            6 -> {
                (fragment.mBinding as RecommendBinding).adContainer.visibility = View.GONE
            }
            // 序号7：隐藏容器
            7 -> {
                (fragment.mBinding as RecommendBinding).adContainer.visibility = View.GONE
            }
        }
    }
}
