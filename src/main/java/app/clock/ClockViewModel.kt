/*
 * Keeps time, date and day text LiveData in step with the system clock by reformatting one shared
 * Calendar whenever the registered receiver gets a matching broadcast. Construction formats once,
 * then registers the receiver through onComplete; onCleared unregisters it, and the registered
 * flag pairs the two so each runs only from the opposite state.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import app.databinding6.CompletionListener
import app.lifecycle.BaseViewModel
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockViewModel : BaseViewModel(), CompletionListener {

  val analytics = Logger.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 231))

  class FormatPatterns {
    var timePattern = StringDecoder.decode(byteArrayOf(), 197)
    var datePattern = StringDecoder.decode(byteArrayOf(), 27)
    var dayPattern = TextDecoder.decode(byteArrayOf(), 75)
  }

  val formats = FormatPatterns()
  val dateText = MutableLiveData<CharSequence>()
  val dayText = MutableLiveData<CharSequence>()
  val timeText = MutableLiveData<CharSequence>()
  val currentCalendar = MutableLiveData<Calendar>()
  /**
   * The Calendar is built on first read, which refreshTime triggers during init, and is posted to
   * currentCalendar at that moment.
   */
  val calendarLazy = lazy {
    Calendar.getInstance()
      .also { currentCalendar.postValue(it) }
  }
  val calendar get() = calendarLazy.value

  /** True while [timeTickReceiver] is registered. */
  val registered = AtomicBoolean()

  val timeTickReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      if (TextDecoder.decode(byteArrayOf(), 181) == intent.action || StringDecoder.decode(byteArrayOf(), 29) == intent
          .action
      ) {
        refreshTime()
      }
    }
  }

  /**
   * Kept below the property declarations because Kotlin runs initializers in textual order; moved
   * higher, refreshTime would see null formats and LiveData.
   */
  init {
    refreshTime()
    onComplete()
  }

  override fun onCleared() {
    super.onCleared()
    // The flag swap stops a second onCleared from unregistering an already removed receiver, which
    // Android rejects with an exception.
    if (registered.compareAndSet(true, false)) {
      context.unregisterReceiver(timeTickReceiver)
      val message = TextDecoder.decode(byteArrayOf(), 249)
      analytics.printer.log("", message, null)
    }
  }

  override fun onComplete() {
    if (registered.compareAndSet(false, true)) {
      val filter = IntentFilter().apply {
        addAction(TextDecoder.decode(byteArrayOf(), 88))
        addAction(StringDecoder.decode(byteArrayOf(), 172))
      }
      context.registerReceiver(timeTickReceiver, filter)
      val message = TextDecoder.decode(byteArrayOf(), 181)
      analytics.printer.log("", message, null)
    }
  }

  fun refreshTime() {
    calendar.timeInMillis = System.currentTimeMillis()
    // setValue requires the main thread, where broadcast callbacks registered without a handler
    // arrive.
    currentCalendar.value = calendar
    timeText.value = DateFormat.format(formats.timePattern, calendar)
    dateText.value = DateFormat.format(formats.datePattern, calendar)
    dayText.value = DateFormat.format(formats.dayPattern, calendar)
  }
}
