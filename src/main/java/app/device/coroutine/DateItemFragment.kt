package app.device.coroutine

import app.binding.generated.AppInitializer
import java.text.DateFormat
import java.util.Date

/**
 * The time of the first launch and the time now, opened from the network row of [InfoListFragment].
 */
class DateItemFragment : InfoTextDialog() {

    override fun text(): CharSequence {
        val format = DateFormat.getDateTimeInstance()
        return format.format(Date(AppInitializer.firstLaunchTime().blockingGet())) + "\n" + format.format(Date())
    }
}
