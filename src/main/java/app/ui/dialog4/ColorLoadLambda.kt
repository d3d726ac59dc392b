/*
 * An observer that, on each emitted list state, shows the holder's container and fills its detail
 * text and icon from the first item.
 */
package app.ui.dialog4

import androidx.lifecycle.Observer
import com.owh.r.StringDecoder
import app.startup.views.AnimationState
import app.weather.data.ListStateWrapper
import app.weather.data.iconForCodeDefault

class ColorLoadLambda<T>(val holder: DashboardFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A null items list throws here, and an empty list throws on the next line.
        val items = (t as ListStateWrapper).items!!
        val first = items[0]
        val builder = StringBuilder()
        val binding = holder.binding as AnimationState
        binding.container.visibility = android.view.View.VISIBLE
        // The detail text is a decoded prefix, then feel temperature, '~' and sunset.
        builder.append(StringDecoder.decode(byteArrayOf(), 110))
        builder.append(first.feelTemperature)
        builder.append('~')
        builder.append(first.sunset)
        binding.detailText.text = builder.toString()
        // The icon is looked up from the hourly forecast's string form.
        binding.icon.setImageResource(iconForCodeDefault(first.hourlyForecast.toString()))
    }
}
