package app.usage.worker

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.example.obf.internal.store.cache.headers.ReportSender
import app.cache.data.CacheStore
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UsageResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
   
   override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
      GlobalScope.launch(Dispatchers.IO) {
         Resource.taggedLogger.delegate.logInfo("",StringDecoder.decode(byteArrayOf(),30), null)
         val cacheStore = CacheStore
         val cached = cacheStore.getEntry(Resource.cacheKey)
         val now = Calendar.getInstance()
         if (cached == null || cached.intValue == 0) {
            Resource.taggedLogger.logWarn(TextDecoder.decode(byteArrayOf(),133)+(cached?.intValue)+")")
            val api = TextDecoder.decode(byteArrayOf(),18)
            ReportSender.getInstance().send(api)
            cacheStore.putInt(Resource.cacheKey, 1)
         } else {
            val lastDuration = Calendar.getInstance();lastDuration.timeInMillis = cached.updatedAt;
            val nextStartTime = Calendar.getInstance();nextStartTime.timeInMillis = cached.updatedAt;
            // Next run is at 01:00:01 on the day after the last update
            nextStartTime.add(Calendar.DAY_OF_MONTH, 1)
            nextStartTime.set(Calendar.HOUR_OF_DAY, 1)
            nextStartTime.set(Calendar.MINUTE, 0)
            nextStartTime.set(Calendar.SECOND, 1)
            nextStartTime.set(Calendar.MILLISECOND, 0)
            
            Resource.taggedLogger.logDebug("",WorkScheduler.formatDateTime(lastDuration) + StringDecoder.decode(byteArrayOf(),125) + WorkScheduler.formatDateTime(nextStartTime) + TextDecoder.decode(
               byteArrayOf(),158) + WorkScheduler.formatDateTime(now))

            if (now.after(nextStartTime)) {
               Resource.taggedLogger.logWarn(StringDecoder.decode(byteArrayOf(),106)+(cached.intValue)+TextDecoder.decode(byteArrayOf(),156)+(cached.intValue+1)+")")
               val past = TextDecoder.decode(byteArrayOf(),93)
               ReportSender.getInstance().send(past)
               cacheStore.putInt(Resource.cacheKey, cached.intValue + 1)
            } else {
               Resource.taggedLogger.logInfo(StringDecoder.decode(byteArrayOf(),13)+(cached.intValue)+")")
            }
         }
         completer.set(ListenableWorker.Result.success())
         // Schedule the following run for 01:00:01 tomorrow
         val nextDay: Calendar = Calendar.getInstance()
         nextDay[Calendar.YEAR] = now[Calendar.YEAR]
         nextDay[Calendar.MONTH] = now[Calendar.MONTH]
         nextDay[Calendar.DAY_OF_MONTH] = now[Calendar.DAY_OF_MONTH]
         nextDay[Calendar.HOUR_OF_DAY] = 1
         nextDay[Calendar.MINUTE] = 0
         nextDay[Calendar.SECOND] = 1
         nextDay.add(Calendar.DAY_OF_MONTH, 1)
         val timeDiff = nextDay.timeInMillis - System.currentTimeMillis()
         Resource.taggedLogger.logWarn(TextDecoder.decode(byteArrayOf(),9)+WorkScheduler.formatDateTime(nextDay)+TextDecoder.decode(byteArrayOf(),76)+(timeDiff / 1000 / 60 / 60) + ":" + ((timeDiff / 1000 / 60) - (timeDiff / 1000 / 60 / 60 * 60)) + ":" + (( timeDiff / 1000) - (timeDiff / 1000 / 60 * 60)) +")")
         WorkScheduler.enqueueWork(timeDiff / 1000)
      }
      return Resource.currentResult
   }

}
