/*
 * Turns a failed request into one ErrorState emission on this collector, after printing the stack
 * trace and logging a warning, and picks the message by whether the network is reachable.
 */
package app.flow.collect

import app.store2.NetworkUtils
import app.livedata.ItemState
import app.logging.Logger.logWarning
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理网络错误并发射错误信息
 * 
 * 作用：当网络请求失败时，根据网络状态发射相应的错误消息
 * @param error 发生的异常
 */
suspend fun FlowCollector<ItemState<Any?>>.errorHandle(error: Throwable) {
    // 打印错误堆栈信息
    error.printStackTrace()
    // 记录日志，包含错误信息
    logWarning(StringDecoder.decode(byteArrayOf(), 165) + error.message)
    // 根据网络可用性发射不同的错误消息
    if (NetworkUtils.isNetworkAvailable()) {
        // The network is up, so one decoded message is sent, with no cause attached.
        emit(ItemState.ErrorState(StringDecoder.decode(byteArrayOf(), 31), null))
    } else {
        // The network is down, so a different decoded message is sent.
        emit(ItemState.ErrorState(TextDecoder.decode(byteArrayOf(), 194), null))
    }
}
