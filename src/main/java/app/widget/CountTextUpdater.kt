/*
 * Callback that takes a CityResult and reads two values from its countries map by decoded keys.
 * Each value is parsed as a Long and written into a text view of the given RemoteViews. A null
 * result leaves the views unchanged.
 */
package app.widget

import android.counterwidget.app.R
import android.widget.RemoteViews

import com.owh.r.StringDecoder

import app.ipinfo.CityResult
import com.owh.r.StringDecoder as ByteStringDecoder

class CountTextUpdater(val remoteViews: RemoteViews): (CityResult?) -> Unit {
    override fun invoke(country: CityResult?) {
        country ?: return

        // A missing key or non-numeric text gives null. A non-null value that is not a String
        // makes the cast throw ClassCastException.
        val firstCount = (country.countries[StringDecoder.decode(byteArrayOf(), 58)] as String?)?.toLongOrNull()
        // Values above 99999 are shown in units of ten thousand
        remoteViews.setTextViewText(R.id.ce9, when {
            firstCount == null -> ByteStringDecoder.decode(byteArrayOf(), 83)
            // Integer division, for example 123456 / 10000 gives 12. 99999 itself is shown
            // unchanged.
            firstCount > 99999 -> {
                (firstCount / 10000).toString() + ""
            }
            else -> firstCount.toString()
        })

        // Formatted by the same rules as the first count.
        val secondCount = (country.countries[ByteStringDecoder.decode(byteArrayOf(), 181)] as String?)?.toLongOrNull()
        remoteViews.setTextViewText(R.id.y5z, when {
            secondCount == null -> StringDecoder.decode(byteArrayOf(), 75)
            secondCount > 99999 -> {
                (secondCount / 10000).toString() + ""
            }
            else -> secondCount.toString()
        })
    }
}
