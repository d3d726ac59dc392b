/*
 * Runnable that opens a route through ArouterNavigator with two decoded string arguments.
 */
package app.settings.action

import app.permission.rx.ArouterNavigator
import com.owh.r.StringDecoder as KeyedStringDecoder
import com.owh.r.StringDecoder

class FragmentContextRunnable(private val fragment: MenuFragment) : Runnable {
    override fun run() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val ctx = fragment.requireContext()
        ArouterNavigator.open(
            ctx,
            StringDecoder.decode(byteArrayOf(), 250),
            KeyedStringDecoder.decode(byteArrayOf(), 166)
        )
    }
}
