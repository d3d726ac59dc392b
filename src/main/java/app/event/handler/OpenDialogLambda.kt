/*
 * Checks whether a named entry is allowed, then opens a named screen through ActivityLauncher with
 * an ActionDispatchHandler that carries that result and the fragment.
 */
package app.event.handler

import app.settings.holder.ActivityLauncher
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class OpenDialogLambda(private val fragment: ProgressFragment) : () -> Unit {
    override fun invoke() {
        val launcher = ActivityLauncher
        // The flag is computed once, before opening, and handed to the handler.
        val allowed = launcher.isAllowed(TextDecoder.decode(byteArrayOf( ), 246))
        launcher.openByName(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf( ), 93),
            false,
            ActionDispatchHandler(allowed, fragment)
        )
    }
}
