package app.download2

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The download module (DownloadModuleImpl.init) registers DownloadCompleteReceiver; its broadcast of a
 * finished task opens the downloaded file, a task still running is only logged.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadCompleteReceiverTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun enqueue(status: Int): Long {
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Robolectric's download manager counts ids from 0, the system's from 1: use up id 0 first.
        manager.enqueue(DownloadManager.Request(Uri.parse("http://localhost/files/other.apk")))
        val request = DownloadManager.Request(Uri.parse("http://localhost/files/app.apk"))
            .setMimeType("application/vnd.android.package-archive")
            .setDestinationUri(Uri.parse("file:///sdcard/Download/app.apk"))
        val id = manager.enqueue(request)
        shadowOf(request).status = status
        return id
    }

    private fun broadcast(taskId: Long) {
        DownloadModuleImpl().init(app)
        app.sendBroadcast(Intent("").putExtra("", taskId))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFinishedDownloadIsOpened() {
        broadcast(enqueue(DownloadManager.STATUS_SUCCESSFUL))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("file:///sdcard/Download/app.apk", opened.dataString)
    }

    @Test
    fun aRunningDownloadOpensNothing() {
        broadcast(enqueue(DownloadManager.STATUS_RUNNING))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
