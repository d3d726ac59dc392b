/*
 * Takes the cached string for a download key and acts on it. When the measure check on that string
 * returns zero, the file is enqueued with DownloadManager into public Downloads, and the new task
 * id is cached under the key. Otherwise the string is read as an earlier task id, and that task
 * goes to DownloadComponent. Because the id is cached, a later call for the same key takes the
 * second path and does not enqueue again.
 */
package app.download2

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.cache.data.CacheStore
import com.owh.r.StringDecoder as StringCodec
import app.core.util.strings.StringMetrics
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadEnqueueLambda(val url: String, val key: String) : (String) -> Unit {
    override fun invoke(result: String) {
        if (StringMetrics.measure(byteArrayOf(), 34, result) == 0) {
            // The name is the text between the last '/' before any '?' and that '?'. For example,
            // "a/b/c.bin?x=1" and "a/c.bin" both give "c.bin". A url with no '/' is used whole,
            // because lastSlash is -1.
            val fileName = if (StringMetrics.measure(byteArrayOf(), 160, url) != 0) {
                // last path segment before the first '?'
                val firstQuestion = url.indexOf('?')
                // Searching backward from the '?' skips any slash inside the query.
                val lastSlash = if (firstQuestion != -1) url.lastIndexOf('/', firstQuestion) else url.lastIndexOf('/')
                if (firstQuestion != -1) {
                    url.substring(lastSlash + 1, firstQuestion)
                } else {
                    url.substring(lastSlash + 1)
                }
            } else ""
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadsDir.exists()) downloadsDir.mkdirs()
            val request = DownloadManager.Request(Uri.parse(url)).setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE).setTitle(StringDecoder.decode(byteArrayOf(), 52) + key + "]").setDescription(StringCodec.decode(byteArrayOf(), 10)).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val taskId = DownloadComponent.downloadManager().enqueue(request)
            CacheStore.putString(key, taskId.toString())
            DownloadComponent.logger().info(StringDecoder.decode(byteArrayOf(), 12) + key + StringCodec.decode(byteArrayOf(), 108) + url + StringCodec.decode(byteArrayOf(), 63) + taskId)
            // invoke may run on an Rx thread, so the toast is posted to the main dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(DownloadComponent.context(), StringDecoder.decode(byteArrayOf(), 37), Toast.LENGTH_SHORT).show()
            }
        } else {
            // Text that is not a number becomes 0, so it reaches the warn branch, as zero and
            // negative ids do.
            val taskId = result.toLongOrNull() ?: 0L
            if (taskId > 0) {
                val task = DownloadComponent.findTask(taskId)
                DownloadComponent.logger().debug("", StringCodec.decode(byteArrayOf(), 214) + task + StringDecoder.decode(byteArrayOf(), 168) + key + StringCodec.decode(byteArrayOf(), 48) + url + StringDecoder.decode(byteArrayOf(), 9) + result)
                DownloadComponent.handleTask(task)
            } else {
                DownloadComponent.logger().warn(StringDecoder.decode(byteArrayOf(), 176) + key + StringCodec.decode(byteArrayOf(), 79) + url + StringCodec.decode(byteArrayOf(), 50) + result)
            }
        }
    }
}
