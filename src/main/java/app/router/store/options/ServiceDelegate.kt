/*
 * Forwards each overridden ModuleHost method to a module looked up from ComponentRegistry on every
 * call, so nothing is cached and a module registered later is picked up at once. When no module is
 * found, getters fall back to empty strings, false or the default ProviderHolder, and listener and
 * lifecycle calls do nothing. The two launching methods instead start the intent directly from the
 * given context.
 */
package app.router.store.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.databinding6.ComponentRegistry
import com.owh.r.StringDecoder as ByteStringDecoder

object ServiceDelegate : ModuleHost {
    /**
     * Resolves the registered module by its route key; the nullable cast gives null when nothing
     * is registered, while a result of another type would throw ClassCastException.
     */
    fun getDelegate(): ModuleHost? {
        val r = ComponentRegistry.navigate(
            ByteStringDecoder.decode(
                byteArrayOf(),
                199
            )
        ) as ModuleHost?
        return r
    }

    /** The service module registered with the router, null when there is none. */
    fun getService(): ModuleHost? = getDelegate()

    /** Whether the service module is held: it is there but has no logged-in session. */
    fun isSuspended(): Boolean = getDelegate()?.isLoggedIn == false

    override fun getRouteInfo(): ProviderHolder {
            val routeInfo: ProviderHolder
            val delegate = getDelegate()
            var routeInfo1: ProviderHolder? =
                delegate?.routeInfo
            // Substituting the shared default holder means callers never receive null here.
            if (routeInfo1 == null) {
                routeInfo1 = ProviderHolder.Singletons.DEFAULT
            }

            routeInfo = routeInfo1
            return routeInfo
        }

    override fun addListener(listener: StringIntConsumer) {
        getDelegate()?.addListener(listener)
    }

    override fun clear() {
        getDelegate()?.clear()
    }

    override fun getSessionName(): String {
        return getDelegate()?.getSessionName() ?: ""
    }

    override fun getVersion(): String =
        getDelegate()?.version ?: ""

    override fun initialize(context: Context) {
        getDelegate()?.initialize(context)
    }

    override fun isDebug(): Boolean =
        getDelegate()?.isDebug ?: false

    override fun isClosed() {
        getDelegate()?.isClosed()
    }

    override fun refresh() {
        getDelegate()?.refresh()
    }

    override fun isAvailable(activity: Activity): Boolean {
        return getDelegate()?.isAvailable(activity) ?: false
    }

    /**
     * An absent module counts as logged out.
     */
    override fun isLoggedIn(): Boolean =
        getDelegate()?.isLoggedIn ?: false

    override fun launchService(context: Context, intent: Intent) {
        val delegate = getDelegate()
        if (delegate != null) {
            delegate.launchService(context, intent)
        } else {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
            // setFlags replaces any flags already on the intent rather than adding to them.
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }

    override fun prepare(context: Context, validate: Boolean) {
        getDelegate()?.prepare(context, validate)
    }

    override fun removeListener(listener: StringIntConsumer) {
        getDelegate()?.removeListener(listener)
    }


    override fun startActivity(context: Context, intent: Intent) {
        val delegate = getDelegate()
        if (delegate != null) {
            delegate.startActivity(context, intent)
        } else {
            // Same fallback as launchService when no module is registered.
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }

}
