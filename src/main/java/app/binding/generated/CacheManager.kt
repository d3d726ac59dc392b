/*
 * Keeps a marker file in the app's external cache directory and reports whether it exists, caching
 * that answer. setMarker creates or deletes the file on a background coroutine, then sets pending
 * so the next hasMarker call checks the disk again. hasMarker reads the disk only while pending is
 * true and otherwise returns the stored result.
 */
package app.binding.generated

import android.content.Context
import app.binding.mapper2.AppGlobals
import app.framework.core.common.util.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CacheManager {

    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    private val markerName: String = TextDecoder.decode(byteArrayOf(), 231)

    private var exists = false
    private var cleared = false
    /**
     * Starts true so the first hasMarker call checks the disk.
     */
    private val pending = AtomicBoolean(true)
    private var contextProvider: Callable<Context> = ContextProvider()

    private fun getContext(): Context = contextProvider.call()

    class ContextProvider : Callable<Context> {
        override fun call(): Context {
            val component = AppGlobals.component
            return component.application
        }
    }

    fun setMarker(marked: Boolean) {
        val dir = getContext().externalCacheDir
        // Without an external cache directory, this logs and returns without changing the file or
        // pending.
        if (dir == null) {
            Logger.logVerbose(TextDecoder.decode(byteArrayOf(), 87))
            return
        }
        // The file work runs on Dispatchers.Default, so setMarker returns before the file changes,
        // and a hasMarker call made right after may still see the old state.
        scope.launch {
            if (!dir.exists()) dir.mkdirs()
            val marker = File(dir, markerName)
            if (!marked) {
                if (marker.exists()) marker.delete()
            } else {
                if (!marker.exists()) marker.createNewFile()
            }
            // Succeeds only if hasMarker has already cleared the flag; if pending is still true,
            // nothing changes.
            pending.compareAndSet(false, true)
        }
    }

    fun hasMarker(): Boolean {
        // Clearing pending here makes later calls reuse the stored exists value until setMarker
        // sets pending again.
        if (pending.get() && pending.compareAndSet(pending.get(), false)) {
            val dir = getContext().externalCacheDir
            if (dir == null) {
                Logger.logVerbose(TextDecoder.decode(byteArrayOf(), 186))
                exists = false
            } else if (dir.exists()) {
                val file = File(dir, markerName)
                exists = file.exists()
            } else {
                exists = false
            }
        }
        // True if either the stored file check or cleared is true.
        return exists || cleared
    }

}
