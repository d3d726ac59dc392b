package network.timesync.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.store2.AppContextHolder
import com.owh.r.StringDecoder
import network.timesync.NetworkClock
import java.util.concurrent.TimeUnit

/**
 * 인터넷 연결이 확보되었을 때 서버-앱 클럭 offset을 재산정하는 Worker.
 * - NetworkType.CONNECTED 제약으로 연결 확보 시 트리거
 * - 지정한 시간만큼 지연 실행 후 1회 수행
 * - 성공적으로 offset을 관측하면 아무 것도 예약하지 않는다
 */
class ConnectivityWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val clock = NetworkClock.instance
        val ms = clock.refreshOffset()
        return if (ms > 0L) Result.success()
        else {
            // 인터넷이 되었으나 서버 오프셋 산정 실패 → 일정 시간 후 재시도 예약
            Scheduler2.scheduleOnce(5 * 60_000L)
            Result.success()
        }
    }

    companion object Scheduler2 {
        init {
            // 결과를 쓰지 않는 디코더 사전 호출
            StringDecoder.decode(byteArrayOf(), 180)
        }

        /**
         * @param initialDelayMs 초기 지연(밀리초)
         */
        fun scheduleOnce(initialDelayMs: Long) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val req = OneTimeWorkRequestBuilder<ConnectivityWorker>()
                .setConstraints(constraints)
                .setInitialDelay(initialDelayMs, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    androidx.work.BackoffPolicy.EXPONENTIAL,
                    10_000, TimeUnit.SECONDS
                )
                .build()

            WorkManager.getInstance(AppContextHolder.context)
                .enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 58), ExistingWorkPolicy.REPLACE, req)
        }
    }
}
