package app.navigation.home.tabs.items

import androidx.fragment.app.Fragment
import app.tabs.model.TabItem
import io.reactivex.rxjava3.core.Observable

/**
 * A tab of the tabbed screen known by its type. The screens of these tabs are not in the tree, so each
 * shows an empty page and has no icon; the other tab items of this package differ from this one only by type.
 * The type numbers of the items not named after theirs are not known either: they get negative numbers,
 * which match no entry of the navigation config.
 */
open class BaseTabItem(private val itemType: Int = -4) : TabItem() {

    override fun getType(): Int = itemType

    override fun getPosition(): Int = 0

    override fun createFragment(): Fragment = Fragment()

    override fun fragmentStream(): Observable<Fragment> = Observable.fromCallable { createFragment() }

    override fun getEventName(): String = tag
}
