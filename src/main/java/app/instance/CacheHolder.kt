/*
 * Keeps one process-wide, lazily built OneShotStartup; the object initializer first prepares
 * ByteDecoder and runs it over an embedded array, then creates the lazy holder, so nothing is
 * built until its value is read.
 */
package app.instance

import app.util.codec.ByteDecoder
import app.binding.mapper2.AppGlobals
import app.startup.OneShotStartup
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.Lazy
import kotlin.text.Charsets

object CacheHolder {
    /**
     * Lazily created OneShotStartup, built from the application component.
     */
    @JvmField
    val cacheLazy: Lazy<OneShotStartup>

    init {
        ByteDecoder.initialize()

        // Embedded string: decoded in place, the result is not kept
        val bytes = ByteArray(14)
        bytes[0] = -47
        bytes[1] = -66
        bytes[2] = -35
        bytes[3] = -74
        bytes[4] = -116
        bytes[5] = -8
        bytes[6] = -111
        bytes[7] = -4
        bytes[8] = -103
        bytes[9] = -93
        bytes[10] = -48
        bytes[11] = -72
        bytes[12] = -41
        bytes[13] = -96
        ByteDecoder.decode(bytes, 189)
        String(bytes, Charsets.UTF_8)

        // Kotlin's default lazy is synchronized, so concurrent first reads build a single
        // instance; AppGlobals.component must be set before that first read.
        cacheLazy = lazy { OneShotStartup(AppGlobals.component.provideStartupInput()) }
        CopyOnWriteArrayList<Any>()
    }
}
