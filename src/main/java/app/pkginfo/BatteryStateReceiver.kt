/*
 * Logs charging details taken from intent extras that are compared against BatteryManager
 * constants, through one shared logger, with every extra key, tag and message text produced by
 * StringDecoder at run time. On each intent the receiver reads a status value. Only for the
 * charging or full status does it read the plug type and log whether it is USB and whether it is
 * AC. Every other status gets a single fixed debug line.
 */
package app.pkginfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

import app.logging.Logger as Logging
import com.owh.r.StringDecoder as StringCipher
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder

object BatteryStateReceiver {

    @JvmField
    val logger = Logging.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 30))

    @JvmField
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // A missing extra defaults to -1, which matches neither status constant and so falls
            // to the else branch.
            when (intent.getIntExtra(StringCipher.decode(byteArrayOf(), 247), -1)) {
                BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_STATUS_FULL -> {
                    val plugged = intent.getIntExtra(
                        StringDecoder.decode(byteArrayOf(), 54),
                        -1
                    )

                    // The plug type is tested by equality, so any other value, including a missing
                    // one read as -1, leaves both usb and ac false.
                    val usb = plugged == BatteryManager.BATTERY_PLUGGED_USB

                    val ac = plugged == BatteryManager.BATTERY_PLUGGED_AC

                    val tag = StringCipher.decode(byteArrayOf(), 71)
                    val builder = StringBuilder()
                    // The usb flag goes into the builder through StringUtils first, then a second
                    // decoded piece and the ac flag follow, giving one message.
                    StringUtils.appendDecodedBoolean(byteArrayOf(), 49, builder, usb)
                    logger.logDebug(
                        tag,
                        builder.append(StringDecoder.decode(byteArrayOf(), 198)).append(ac).toString()
                    )
                }
                else -> {
                    logger.logDebug(
                        StringCipher.decode(byteArrayOf(), 203),
                        StringCipher.decode(byteArrayOf(), 237)
                    )
                }
            }
        }
    }
}
