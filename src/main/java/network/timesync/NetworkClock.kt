/*
 * Tracks a corrected current time using snapshots that pair a reference time in offsetMillis with
 * the wall clock and SystemClock.elapsedRealtime, both read at one moment. refreshOffset fetches
 * the server date, stores a new snapshot in cachedSnapshot and RecordStore, then fills in stored
 * network and local snapshots whose offset is still zero or less. createSnapshot takes its offset
 * from getCurrentTime, so snapshots made while no reliable snapshot is cached start at zero.
 */
package network.timesync

import android.os.SystemClock
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import kotlin.jvm.JvmStatic

class NetworkClock {
    var networkSnapshot: ElapsedTimer? = null
    var localSnapshot: ElapsedTimer? = null

    val sourceHolder: Lazy<HttpTimeSource> = lazy {
        HttpTimeSource()
    }

    /**
     * Returns 0 when no local snapshot is stored.
     */
    fun getOffsetMillis(): Long {
        val localSnap = loadLocalSnapshot()
        return localSnap?.elapsedMillis() ?: 0
    }

    //当前精确时间
    fun getCurrentTime(): Long {
        val source = sourceHolder.value
        // The saved record is loaded once per source, but if none is stored the load repeats on
        // every call.
        if (source.cachedSnapshot == null) {
            source.cachedSnapshot = RecordStore.loadRecord(
                name = StringDecoder.decode(byteArrayOf(), 58)
            )
        }
        val snapshot = source.cachedSnapshot
        if (snapshot != null && snapshot.isClockReliable) {
            val offset = snapshot.offsetMillis
            val nowRealtime = SystemClock.elapsedRealtime()
            // Example: offset 1,000,000, startRealtime 5,000 and realtime now 8,000 give
            // 1,003,000.
            val diff = nowRealtime - snapshot.startRealtime
            return offset + diff
        }
        // Zero means there is no usable snapshot: either none is stored or its isClockReliable
        // flag is false.
        return 0
    }

    //远程获取时间戳,并同步
    suspend fun refreshOffset(): Long {
        val source = sourceHolder.value
        // Any exception from the fetch or the save yields 0 instead of propagating.
        val nowMillis = try {
            val serverDate = source.fetchServerDate()
            //这里有原始网络响应时间的快照
            val timer = ElapsedTimer()
            timer.offsetMillis = serverDate
            timer.startMillis = System.currentTimeMillis()
            // Pairing the server date with elapsedRealtime lets getCurrentTime advance it on a
            // clock that wall-clock changes do not affect.
            timer.startRealtime = SystemClock.elapsedRealtime()
            source.cachedSnapshot = timer
            RecordStore.saveRecord(
                name = StringDecoder.decode(byteArrayOf(), 141),
                value = timer
            )
            serverDate
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        // A zero date, from a failure or a response without a Date header, leaves the stored
        // snapshots untouched.
        if (nowMillis > 0) {
            //远程
            val serverSnap = loadNetworkSnapshot()
            if (serverSnap != null && serverSnap.offsetMillis <= 0) {
                val serverTime = serverSnap.startRealtime
                val serverCurrentTime = SystemClock.elapsedRealtime()
                // Back-dates the server time to the snapshot's start: nowMillis 2,000,000,
                // startRealtime 10,000 and realtime now 13,000 store 1,997,000.
                serverSnap.offsetMillis = nowMillis - (serverCurrentTime - serverTime)
                RecordStore.saveRecord(
                    name = StringCipher.decode(byteArrayOf(), 213),
                    value = serverSnap
                )
            }
            //本地
            val localSnap = loadLocalSnapshot()
            // Only snapshots not yet given a positive offset are filled, so a refresh never
            // overwrites an earlier one.
            if (localSnap != null && localSnap.offsetMillis <= 0) {
                val serverTime = localSnap.startRealtime
                val serverCurrentTime = SystemClock.elapsedRealtime()
                localSnap.offsetMillis = nowMillis - (serverCurrentTime - serverTime)
                RecordStore.saveRecord(
                    name = StringDecoder.decode(byteArrayOf(), 50),
                    value = localSnap
                )
            }
        }
        return nowMillis
    }

    fun loadLocalSnapshot(): ElapsedTimer? {
        // The record store is read again only when nothing is held or the held snapshot is
        // unreliable.
        if (localSnapshot == null || !localSnapshot!!.isClockReliable) {
            localSnapshot = RecordStore.loadRecord(name = StringCipher.decode(byteArrayOf(), 99))
            if (localSnapshot != null) {
                val isReliable = localSnapshot!!.isClockReliable
                if (!isReliable) {
                    // An unreliable stored snapshot is replaced by a fresh one and saved; when
                    // nothing is stored the result stays null.
                    localSnapshot = createSnapshot()
                    //保存
                    RecordStore.saveRecord(
                        name = StringDecoder.decode(byteArrayOf(), 220),
                        value = localSnapshot!!
                    )
                }
            }
        }
        return localSnapshot
    }

    fun loadNetworkSnapshot(): ElapsedTimer? {
        if (networkSnapshot == null || !networkSnapshot!!.isClockReliable) {
            networkSnapshot = RecordStore.loadRecord(
                name = StringCipher.decode(byteArrayOf(), 89)
            )
            if (networkSnapshot != null && !networkSnapshot!!.isClockReliable) {
                networkSnapshot = createSnapshot()
                RecordStore.saveRecord(
                    name = StringCipher.decode(byteArrayOf(), 53),
                    value = networkSnapshot!!
                )
            }
        }
        return networkSnapshot
    }

    fun createSnapshot(): ElapsedTimer {
        val localSnapshot = ElapsedTimer()
        // This is zero when no reliable snapshot is cached, which leaves the snapshot for
        // refreshOffset to fill in.
        localSnapshot.offsetMillis = this.getCurrentTime()
        localSnapshot.startMillis = System.currentTimeMillis()
        localSnapshot.startRealtime = SystemClock.elapsedRealtime()
        return localSnapshot
    }

    companion object {
        @JvmStatic
        val instance: NetworkClock by lazy {
            NetworkClock()
        }

        init {
            StringCipher.decode(byteArrayOf(), 52)
        }
    }
}
