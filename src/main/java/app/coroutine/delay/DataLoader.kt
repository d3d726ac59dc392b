package app.coroutine.delay

import androidx.fragment.app.Fragment
import app.appinfo.model.AppInfo
import app.media.model2.FragmentCallback
import app.registry.FragmentHost
import app.registry.service.init.ProductGridFragment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * A card host whose card shows a list it has loaded: [items] is that list (apps, with their file and size), null until it is loaded.
 * Its fragment is the product grid, which shows the first items of the list.
 */
abstract class DataLoader : FragmentHost() {

    open val items: List<AppInfo>? = null

    /** The clean job of the card while it runs, null once it has finished. */
    val runningTask = AtomicReference<Job?>(null)

    override fun findFragment(callback: FragmentCallback<Fragment, Boolean, Boolean>): Fragment? =
        ProductGridFragment().also { it.callback = callback }
}
