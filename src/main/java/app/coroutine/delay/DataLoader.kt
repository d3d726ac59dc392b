package app.coroutine.delay

import androidx.fragment.app.Fragment
import app.media.model2.FragmentCallback
import app.registry.FragmentHost
import app.registry.service.init.ProductGridFragment

/**
 * A card host whose card shows a list it has loaded: [items] is that list, null until it is loaded.
 * Its fragment is the product grid, which shows the first items of the list.
 */
abstract class DataLoader : FragmentHost() {

    open val items: List<Any>? = null

    override fun findFragment(callback: FragmentCallback<Fragment, Boolean, Boolean>): Fragment? =
        ProductGridFragment().also { it.callback = callback }
}
