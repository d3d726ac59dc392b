package app.registry

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import app.appinfo.model.CardContent
import app.appinfo.model.FeedGroup
import app.media.model2.FragmentCallback
import app.session.events.handlers.OverlayFragment

/**
 * Base host that supplies a target and creates fragments for it.
 */
abstract class FragmentHost {

    /**
     * Cached target of this host.
     */
    @JvmField
    var target: CardContent? = null

    /**
     * Creates the target associated with this host.
     */
    abstract fun createNavigator(): CardContent

    /**
     * Returns the cached target, creating and caching it on first use.
     */
    fun resolveTarget(): CardContent = target ?: createNavigator().also {
        // A null result is stored but not kept, so createNavigator runs again on every call until
        // it returns a non-null target.
        target = it
    }

    /**
     * Returns whether [action] is available; false by default.
     */
    open suspend fun isAvailable(action: Any?): Boolean {
        return false
    }

    /**
     * Returns whether this host handles [action].
     */
    open fun matches(action: Any?): Boolean {
        // This defaults to true while isAvailable defaults to false, so a base host matches any
        // action but reports none as available.
        return true
    }

    /**
     * Returns the host icon resource.
     */
    open fun getIconRes(): Int {
        return R.drawable.jip
    }

    /**
     * Returns the group of this host, or null by default.
     */
    open fun getOwner(): FeedGroup? {
        return null
    }

    /**
     * Creates a fragment through [callback].
     */
    open fun findFragment(callback: FragmentCallback<Fragment, Boolean, Boolean>): Fragment? {
        return OverlayFragment.newInstance(callback)
    }
}
