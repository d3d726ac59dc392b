/*
 * Acts as the download route service. init creates one DownloadCompleteReceiver and registers it.
 * navigateTo turns the data into a cache key and passes the cached value to DownloadEnqueueLambda,
 * which either enqueues a download or handles the stored task.
 */
package app.download2

import android.content.Context
import android.content.IntentFilter
import app.cache.data.CacheStore
import com.owh.r.StringDecoder as StringCodec
import app.detail.fragment.RouteService
import io.reactivex.rxjava3.kotlin.subscribeBy
import okio.ByteString

class DownloadModuleImpl : RouteService {
    var receiver: DownloadCompleteReceiver? = null

    override fun init(context: Context?) {
        val ctx = context ?: return
        // A repeated init keeps the existing receiver, so registerReceiver is not called again.
        if (receiver == null) {
            val r = DownloadCompleteReceiver(ctx)
            receiver = r
            if (r.registered.compareAndSet(false, true)) {
                val f = IntentFilter().apply {
                    addAction(StringCodec.decode(byteArrayOf(), 87))
                    addAction(StringCodec.decode(byteArrayOf(), 63))
                }
                r.appContext.registerReceiver(r, f)
            }
        }
    }

    override fun navigateTo(data: String) {
        data.hashCode()
        // The key suffix is the hex of the data's UTF-8 bytes; for example, "ab" becomes "6162".
        val key = CacheStore.buildKey(StringCodec.decode(byteArrayOf(), 37), ByteString.of(*data.toByteArray()).hex())
        CacheStore.rxCache().getStringSingle(key).subscribeBy(onSuccess = DownloadEnqueueLambda(data, key))
    }
}
