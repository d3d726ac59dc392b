/*
 * Holds the connectivity and network-stats system services and offers helpers to read the active
 * transport, check usage access and format byte counts. The init block looks both services up
 * once, from AppGlobals' application, when the object is first touched, so that application must
 * already exist. getActiveNetworkType reads the stored connectivityManager. formatBytes picks a
 * unit by size and formats the scaled value through formatFloat.
 */
package app.audio.util

import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.annotation.RequiresApi

import com.owh.r.StringDecoder

import app.binding.mapper2.AppGlobals
import app.model.records.CounterSnapshot
import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringCipher
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object NetworkUtils {
    val items: MutableList<CounterSnapshot> = mutableListOf()
    private val job: CompletableJob = Job()
    /**
     * The scope is built on job, so cancelling job cancels every coroutine launched in that scope.
     */
    private val scope: CoroutineScope = CoroutineScope(job)

    @RequiresApi(Build.VERSION_CODES.M)
    var networkStatsManager: NetworkStatsManager
    private val connectivityManager: ConnectivityManager

    /**
     * Formats value with a pattern decoded on each call; formatBytes uses it for every scaled
     * size.
     */
    fun formatFloat(value: Float): String = String.format(StringCipher.decode(byteArrayOf(), 40) , value)

    fun isUsageStatsAllowed(context: Context): Boolean {
        // Below API M the check is skipped and access counts as allowed; a null AppOpsManager
        // leaves mode null, which returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val appOps = context.getSystemService(StringDecoder.decode(byteArrayOf(), 154)) as AppOpsManager?
        val mode = appOps?.checkOpNoThrow(
            StringCipher.decode(byteArrayOf(), 91),
            android.os.Process.myUid(), context.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    // Transport type of the active network, or -1 when it is neither cellular nor Wi-Fi.
    @RequiresApi(Build.VERSION_CODES.M)
    fun getActiveNetworkType(): Int {
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return -1
        return when {
            // Cellular is tested before Wi-Fi, so a network with both transports reports cellular.
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkCapabilities.TRANSPORT_CELLULAR
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkCapabilities.TRANSPORT_WIFI
            else -> -1
        }
    }


    fun formatBytes(bytes: Long): String {
        // Thresholds are strict: 1024 bytes takes the plain-count branch, while 1048577 takes the
        // megabyte branch as about 1.0; zero or negative input gets its own decoded text.
        return if (bytes > 0) if (bytes > 1024 * 1024 * 1024) formatFloat((bytes.toDouble() / 1073741824.0).toFloat()) + StringDecoder.decode(byteArrayOf(), 36) else if (bytes > 1024 * 1024) formatFloat(
            (bytes.toDouble() / 1048576.0).toFloat()
        ) + StringCipher.decode(byteArrayOf(), 131) else if (bytes > 1024) formatFloat(
            bytes / 1024.0f
        ) + StringCipher.decode(byteArrayOf(), 26) else StringAppender.buildWithDecoded(byteArrayOf(), 9, StringBuilder().append(bytes)) else StringCipher.decode(byteArrayOf(), 66)
    }

    init {
        val application = AppGlobals.component.application
        networkStatsManager = application.getSystemService(StringDecoder.decode(byteArrayOf(), 212)) as NetworkStatsManager
        connectivityManager = application.getSystemService(StringDecoder.decode(byteArrayOf(), 25)) as ConnectivityManager
    }
}
