package app.download2

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.logging.Logger
import app.store2.AppContextHolder
import com.owh.r.StringDecoder

/** The download module's shared parts: the system download manager, its log and the handling of a finished task. */
object DownloadComponent {

    /** A task of the system download manager, as [findTask] reads it. */
    data class DownloadTask(val id: Long, val status: Int, val localUri: String?, val mediaType: String?)

    fun context(): Context = AppContextHolder.application

    fun downloadManager(): DownloadManager =
        context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun logger(): Logger.TaggedLogger = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 22))

    /** The task [taskId] of the download manager, or null when it has none. */
    fun findTask(taskId: Long): DownloadTask? {
        downloadManager().query(DownloadManager.Query().setFilterById(taskId))?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            return DownloadTask(
                taskId,
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)),
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)),
                cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE).let { if (it >= 0) cursor.getString(it) else null }
            )
        }
        return null
    }

    /** Opens the file of a finished task; a task still running or failed is only logged. */
    fun handleTask(task: DownloadTask?) {
        if (task == null) {
            logger().warn("task: null")
            return
        }
        if (task.status != DownloadManager.STATUS_SUCCESSFUL || task.localUri.isNullOrEmpty()) {
            logger().debug("", task.toString())
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.parse(task.localUri), task.mediaType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger().warn(e.toString())
        }
    }
}
