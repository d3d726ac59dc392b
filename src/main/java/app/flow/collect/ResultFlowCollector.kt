/*
 * Runs a suspending request and turns its response into at most one ItemState: Success carrying
 * the regeocode, or ErrorState when the info code does not match.
 */
package app.flow.collect

import app.livedata.ItemState
import app.location.lookup.model.RegeoResponse
import app.location.lookup.model.RegeoResult
import app.location.lookup.model.WeatherResponse
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

/**
 *  处理结果数据并发射到统一的 ItemState 类型
 */
suspend fun FlowCollector<ItemState<Any?>>.resultHandle(block: suspend () -> WeatherResponse<RegeoResponse<RegeoResult>>) {
    // The block runs in the collector's coroutine, so anything it throws goes to the caller.
    val it = block.invoke()
    // A response without data or success emits nothing at all.
    if (it.hasData() && it.isSuccess()) {
        val response = it.data
        if (response != null) {
            // Only a matching infocode counts as success; any other value takes the error branch.
            if (response.infocode == TextDecoder.decode(byteArrayOf(), 87)) {
                // A null regeocode emits nothing, even when the code matches.
                response.regeocode?.let { emit(ItemState.Success(it)) }
            } else {
                emit(ItemState.ErrorState(StringDecoder.decode(byteArrayOf(), 64), null))
            }
        }
    }
}
