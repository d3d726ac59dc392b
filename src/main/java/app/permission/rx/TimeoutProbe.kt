/*
 * Polls the ad loader's request count until it is positive or the timeout runs out, then always
 * continues the flow by sending true to the callback. A timeout is caught by runCatching and not
 * passed up, so it only changes what gets logged.
 */
package app.permission.rx

import app.ads.loader.AdLoader
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

internal class TimeoutProbe(
    private val callback: ResultConsumer<Boolean>,
    private val timeoutMillis: Long,
) {

    /**
     * 在超时时间内轮询请求数。
     * 失败不阻塞流程，只记录日志后直接继续。
     */
    suspend fun probe() {
        val result = runCatching {
            withTimeout(timeoutMillis) {
                var requestCount = 0
                while (requestCount <= 0 && isActive) {
                    // A lookup that throws counts as zero, so the loop tries again instead of
                    // stopping.
                    requestCount = runCatching {
                        AdLoader.instance().requestCount(StringDecoder.decode(byteArrayOf(), 4))
                    }.getOrDefault(0)
                    // Polls are 800 ms apart, so a 3000 ms timeout allows four attempts (0, 800,
                    // 1600, 2400 ms) before withTimeout cancels.
                    if (requestCount <= 0) delay(800)
                }
                requestCount
            }
        }
        // On timeout the result is a failure, so the log shows false and a count of 0.
        AlertSheet.instance.permissionHelper.logWarn(
            TextDecoder.decode(byteArrayOf(), 167) +
                result.isSuccess + StringDecoder.decode(byteArrayOf(), 251) + result.getOrDefault(0) + ']')
        // 无论成功与否，都进入下一步
        callback.accept(true)
    }
}
