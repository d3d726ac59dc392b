/*
 * Polls network traffic on a background coroutine and publishes the results through LiveData.
 * startPolling copies the snapshot list from NetworkUtils once, then loops every second: it posts
 * a status string for the active network type, updates each CounterSnapshot's per-second rates
 * from summary stats, sorts the list, calls updateSpeed and posts the speeds and a copy of the
 * list. updateSpeed derives rates from TrafficStats totals against the shared lastRx, lastTx and
 * lastTime baseline. Both methods post to speedLiveData, and both need API level M.
 */
package app.cache.viewmodel

import android.app.usage.NetworkStats
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio.util.NetworkUtils
import app.countdown.LogUtils
import app.model.records.CounterSnapshot
import app.ui.base3.BaseViewModel
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrafficViewModel : BaseViewModel() {
    /**
     * List of traffic items.
     */
    private val items by lazy {
        arrayListOf<CounterSnapshot>()
    }

    /**
     * LiveData for the list of traffic items.
     */
    val itemListLiveData by lazy {
        MutableLiveData<List<CounterSnapshot>>()
    }

    /**
     * LiveData for upload and download speeds.
     */
    val speedLiveData by lazy {
        MutableLiveData<Array<Long>>()
    }

    /**
     * LiveData for the current network status.
     */
    val statusLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Baseline for updateSpeed, starting at zero, so the first call divides the byte totals by the
     * seconds since the epoch and gives a rate near zero before the real baseline is stored.
     */
    var lastRx = 0L
    var lastTx = 0L
    var lastTime = 0L

    /**
     * Updates the upload and download speeds.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun updateSpeed() {
        val currentTime = System.currentTimeMillis()
        val currentRx = TrafficStats.getTotalRxBytes()
        val currentTx = TrafficStats.getTotalTxBytes()
        // Integer division truncates, so 1500 ms gives 1 and anything under 1000 ms gives 0. At 0
        // the branch is skipped and the baseline stays put, so the next call measures over the
        // longer span.
        val elapsedTimeInSeconds = (currentTime - lastTime) / 1000
        LogUtils.logDebug(
            TextDecoder.decode(byteArrayOf(), 231),
            StringDecoder.decode(byteArrayOf(), 217) + elapsedTimeInSeconds
        )
        if (elapsedTimeInSeconds > 0) {
            val byteCountDownLoad = currentRx - lastRx
            val byteCountUpload = currentTx - lastTx
            val tag = StringDecoder.decode(byteArrayOf(), 44)
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 147, builder, byteCountDownLoad)
            LogUtils.logDebug(
                tag,
                builder.append(TextDecoder.decode(byteArrayOf(), 79)).append(byteCountUpload).toString()
            )
            // A zero or negative delta gives a rate of 0. For example, 5000 bytes over 2 seconds
            // gives 2500 bytes per second.
            val rxSpeed =
                if (byteCountDownLoad > 0L) byteCountDownLoad / elapsedTimeInSeconds else 0L
            val txSpeed =
                if (byteCountUpload > 0L) byteCountUpload / elapsedTimeInSeconds else 0L

            // The baseline moves only when a rate was actually computed.
            lastTime = currentTime
            lastRx = currentRx
            lastTx = currentTx
            speedLiveData.postValue(arrayOf(rxSpeed, txSpeed))
        }
    }

    /**
     * Starts polling for network traffic data.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun startPolling() {
        // postValue is used throughout because this coroutine runs off the main thread. The
        // endless loop stops only when viewModelScope is cancelled, which happens at the delay
        // suspension point.
        viewModelScope.launch(Dispatchers.Default) {
            val array = arrayOf(0L, 0L)
            items.addAll(NetworkUtils.items)
            // A new list is posted so observers don't hold the list that is later sorted in place.
            itemListLiveData.postValue(items.toList())
            updateSpeed()

            while (true) {
                val currentType = NetworkUtils.getActiveNetworkType()
                statusLiveData.postValue(
                    when (currentType) {
                        ConnectivityManager.TYPE_WIFI -> {
                            TextDecoder.decode(byteArrayOf(), 136)
                        }

                        ConnectivityManager.TYPE_MOBILE -> {
                            TextDecoder.decode(byteArrayOf(), 19)
                        }

                        -1 -> {
                            TextDecoder.decode(byteArrayOf(), 242)
                        }

                        else -> {
                            TextDecoder.decode(byteArrayOf(), 139)
                        }
                    }
                )

                var currentDownload = 0L
                var currentUpload = 0L

                items.forEach { item: CounterSnapshot ->
                    val networkType = NetworkUtils.getActiveNetworkType()
                    val traffic = if (networkType == -1) {
                        arrayOf(0L, 0L)
                    } else {
                        // The summary covers the whole span from time 0 to now for that network
                        // type.
                        val stats = NetworkUtils.networkStatsManager.querySummary(
                            networkType, null, 0L,
                            System.currentTimeMillis()
                        )
                        var rxBytes = 0L
                        var txBytes = 0L
                        // Sum the bytes of all buckets belonging to uid 0
                        do {
                            val bucket = NetworkStats.Bucket()
                            stats.getNextBucket(bucket)
                            if (bucket.uid == 0) {
                                rxBytes = bucket.rxBytes + rxBytes
                                txBytes = bucket.txBytes + txBytes
                            }
                        } while (stats.hasNextBucket())
                        // Closing releases the stats object before the next item opens a new one.
                        stats.close()
                        arrayOf(rxBytes, txBytes)
                    }
                    val currentTxBytes = traffic[0]
                    val currentRxBytes = traffic[1]

                    val currentTime = System.currentTimeMillis()
                    // The time difference is in seconds
                    val timeDifferenceSeconds = (currentTime - item.total) / 1000

                    // end > 0 marks an earlier sample, so the first pass only records the
                    // baseline. For example, end 10,000 and a new reading of 16,000 after 2
                    // seconds give middle 3000.
                    if (item.end > 0) {
                        item.middle = (currentTxBytes - item.end) / timeDifferenceSeconds
                        item.span = (currentRxBytes - item.begin) / timeDifferenceSeconds
                    }

                    // The item rates, including unchanged ones from earlier passes, add up to the
                    // totals posted below.
                    currentDownload += item.middle
                    currentUpload += item.span
                    // Update the record
                    item.end = currentTxBytes
                    item.begin = currentRxBytes
                    item.total = currentTime
                }

                if (items.size > 1) {
                    // Sorts in place, highest middle first.
                    items.sortWith(TrafficRateComparator())
                }


                array[0] = currentDownload
                array[1] = currentUpload
                updateSpeed()

                // All-zero totals are not posted, so the value updateSpeed just posted stays.
                if (array[0] > 0 || array[1] > 0) {
                    speedLiveData.postValue(array)
                }

                itemListLiveData.postValue(items.toList())
                delay(1000L)
            }
        }
    }


    /**
     * The arguments are swapped to give descending order, so an item with middle 300 sorts before
     * one with 100.
     */
    class TrafficRateComparator<T : CounterSnapshot> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(o2.middle, o1.middle)
        }
    }
}
