/*
 * Callback on a KvRow that ignores the row, logs the captured flag and copies it into the
 * fragment's isMemberActive.
 */
package app.settings.action

import app.cache.data.KvRow
import app.logging.Logger
import com.owh.r.StringDecoder as KeyedStringDecoder

class FlagSetterLambda(private val flag: Boolean, private val fragment: MenuFragment) :
    (KvRow) -> Unit {
    override fun invoke(row: KvRow) {
        Logger.logWarning(KeyedStringDecoder.decode(byteArrayOf(), 245) + flag)
        fragment.isMemberActive = flag
    }
}
