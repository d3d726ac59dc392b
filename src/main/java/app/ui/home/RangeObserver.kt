/*
 * Takes the daily forecast list, finds day extremes from maxTempValue and night extremes from
 * minTempValue, and sets both ruler ranges on the splash fragment's list adapter when they are
 * valid. Rejected ranges are only logged. The adapter's items are then replaced and redrawn either
 * way.
 */
package app.ui.home

import androidx.lifecycle.Observer
import app.logging.Logger
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder as TextDecoder
import app.weather.data.DayEntry as DailyForecast
import app.ruler.adapter.maxTempValue
import app.ruler.adapter.minTempValue
import com.owh.r.StringDecoder

class RangeObserver(val adapter: SplashFragment) : Observer<Any?> {
	override fun onChanged(input: Any?) {
		adapter.run {
			// A null or empty list returns here before any adapter state changes.
			input as List<DailyForecast>?
			if (input == null || input.size == 0) return

			var maxDay = Int.MIN_VALUE
			var minDay = Int.MAX_VALUE
			var maxNight = Int.MIN_VALUE
			var minNight = Int.MAX_VALUE
			for (entry in input) {
				// Example: entries with max 20 and 25 and min 10 and 12 give maxDay 25, minDay 20,
				// maxNight 12 and minNight 10.
				maxDay = if (maxDay > entry.maxTempValue()) maxDay else entry.maxTempValue()
				minDay = if (minDay < entry.maxTempValue()) minDay else entry.maxTempValue()
				maxNight = if (maxNight > entry.minTempValue()) maxNight else entry.minTempValue()
				minNight = if (minNight < entry.minTempValue()) minNight else entry.minTempValue()
			}
			val log = StringBuilder()
			StringUtils.appendField(byteArrayOf(), 62, log, maxDay)
			StringUtils.appendField(byteArrayOf(), 85, log, minDay)
			StringUtils.appendValue(byteArrayOf(), 146, log, maxNight)
			StringUtils.appendField(byteArrayOf(), 117, log, minNight)
			Logger.logWarning(log.append(StringDecoder.decode(byteArrayOf(), 5)).toString())

			// The lower bound sits one below the smallest night value
			minNight--
			getListAdapter().run {
				// The lowered night minimum must be strictly below the day maximum: in the
				// example, 9 is below 25.
				if (minNight != Int.MAX_VALUE &&
					maxDay != Int.MIN_VALUE &&
					minNight != maxDay &&
					minNight <= maxDay) {
					// It must also be strictly below the night maximum, here 9 below 12. minDay is
					// logged but never used as a bound.
					if (minNight != Int.MAX_VALUE &&
						maxNight != Int.MIN_VALUE &&
						minNight != maxNight &&
						minNight <= maxNight) {
						rulerMaxValue = maxDay
						rulerMinValue = minNight
						secondRulerMaxValue = maxNight
						secondRulerMinValue = minNight
					} else {
						val errorInfo = StringBuilder()
						StringUtils.appendField(byteArrayOf(), 57, errorInfo, minNight)
						Logger.logWarning(errorInfo.append(TextDecoder.decode(byteArrayOf(), 156)).append(maxNight).toString())
					}
				} else {
					val errorInfo = StringBuilder()
					StringUtils.appendValue(byteArrayOf(), 12, errorInfo, minNight)
					Logger.logWarning(errorInfo.append(TextDecoder.decode(byteArrayOf(), 186)).append(minNight).toString())
				}
			}
			// This runs even when the bounds were rejected, so the rulers keep whatever values
			// they held before.
			if (items.size != 0) items.clear()
			items.addAll(input)
			getListAdapter().notifyDataSetChanged()
		}
	}
}
