/*
 * Holds a pending permission consumer and its job, usually through the lazily created shared
 * instance. finish logs the text and flag, records the current time with putLongFirst, then
 * reports true whatever the flag and cancels the job.
 */
package app.permission.rx

import app.bootstrap.LogHelper
import app.storage.mmkv.MmkvLongStore
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender as StringUtil2
import com.owh.r.StringDecoder
import kotlinx.coroutines.Job

class RequestController {


    var job: Job? = null
    var consumer: ResultConsumer<Boolean>? = null
    fun finish(text: String, boolean: Boolean): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 243)
        val builder = StringBuilder()
        StringUtil2.append(byteArrayOf(), 184, builder, text)
        LogHelper.logInfo(
            tag,
            builder.append(TextDecoder.decode(byteArrayOf(), 36)).append(boolean).toString()
        )
        MmkvLongStore.getInstance().putLongFirst(System.currentTimeMillis())
        consumer?.accept(true)
        // With the consumer cleared, a second finish call still logs and stores the time but
        // delivers no result.
        consumer = null
        job?.cancel()
        job = null
        return true
    }

    companion object {
        val instance by lazy {
            RequestController()
        }

        init {
            TextDecoder.decode(byteArrayOf(), 53)
        }
    }
}
