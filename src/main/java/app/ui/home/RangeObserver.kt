package app.ui.home

import androidx.lifecycle.Observer
import app.logging.Logger
import app.util.StringUtils
import com.owh.r.StringDecoder as TextDecoder
import app.weather.data.DailyForecast
import com.owh.r.StringDecoder

class RangeObserver(val adapter: SplashFragment) : Observer<Any?> {
	override fun onChanged(input: Any?) {
		adapter.run {
			input as List<DailyForecast>?
			if (input == null || input.size == 0) return

			var maxDay = Int.MIN_VALUE
			var minDay = Int.MAX_VALUE
			var maxNight = Int.MIN_VALUE
			var minNight = Int.MAX_VALUE
			for (entry in input) {
				maxDay = if (maxDay > entry.dayTemp) maxDay else entry.dayTemp
				minDay = if (minDay < entry.dayTemp) minDay else entry.dayTemp
				maxNight = if (maxNight > entry.nightTemp) maxNight else entry.nightTemp
				minNight = if (minNight < entry.nightTemp) minNight else entry.nightTemp
			}
			val log = StringBuilder()
			StringUtils.appendField(byteArrayOf(), 62, log, maxDay)
			StringUtils.appendField(byteArrayOf(), 85, log, minDay)
			StringUtils.appendValue(byteArrayOf(), 146, log, maxNight)
			StringUtils.appendField(byteArrayOf(), 117, log, minNight)
			Logger.logWarning(log.append(StringDecoder.decode(byteArrayOf(), 5)).toString())

			// The lower bound sits one below the smallest night value
			minNight--
			listAdapter.run {
				if (minNight != Int.MAX_VALUE &&
					maxDay != Int.MIN_VALUE &&
					minNight != maxDay &&
					minNight <= maxDay) {
					if (minNight != Int.MAX_VALUE &&
						maxNight != Int.MIN_VALUE &&
						minNight != maxNight &&
						minNight <= maxNight) {
						dayMax = maxDay
						dayMin = minNight
						nightMax = maxNight
						nightMin = minNight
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
			if (items.size != 0) items.clear()
			items.addAll(input)
			listAdapter.notifyDataSetChanged()
		}
	}
}
