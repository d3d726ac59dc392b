/*
 * Runs only when privacy consent is not granted. It takes a fragment from the current factory and
 * attaches it to the binding's container. It then sizes the container to match the header and
 * marks the container state attached. If the factory has no fragment, only an error is logged.
 */
package app.sheet.callback

import androidx.fragment.app.Fragment
import app.binding.generated.AppInitializer
import app.bootstrap.FragmentNavigator
import app.databinding.item.RefreshBinding
import app.logging.Logger
import app.navigation.FragmentFactory
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

internal class AttachFragmentRunnable(private val fragment: BaseListFragment) : Runnable {
    override fun run() {
        val appInitializer: AppInitializer = AppInitializer.featureEnabled
        if (!appInitializer.isPrivacyGranted()) {
            val factory: FragmentFactory = FragmentFactory.current()
            val title = TextDecoder.decode(byteArrayOf(), 169)
            val regionFragment: Fragment? = factory.findFragment(0, title)
            if (regionFragment != null) {
                // Every use casts the binding to RefreshBinding, so it must be that type here.
                val containerId = (fragment.binding as RefreshBinding).container.id
                val tag = StringDecoder.decode(byteArrayOf(), 1)
                val childFragmentManager = fragment.childFragmentManager
                FragmentNavigator.addOrShowFragment(childFragmentManager, regionFragment, containerId, tag)

                // Match the container height to the header
                val params = (fragment.binding as RefreshBinding).container.layoutParams
                // The header height is 0 until it is laid out, so the container can end up 0 high.
                params.height = (fragment.binding as RefreshBinding).header.height
                (fragment.binding as RefreshBinding).container.layoutParams = params

                (fragment.binding as RefreshBinding).containerState.attached = true
            } else {
                Logger.logError(TextDecoder.decode(byteArrayOf(), 150))
            }
        }
    }
}
