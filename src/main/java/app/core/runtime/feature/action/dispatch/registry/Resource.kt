/*
 * Keeps one shared registry that maps each target id to a SplitScreenHost. The constructor
 * registers fifteen built-in hosts, keyed by the id their resolveTarget() returns. Callers reach
 * the registry only through RegistryHolder.instance, which builds it on first use.
 */
package app.core.runtime.feature.action.dispatch.registry

import kotlinx.coroutines.Job

import app.core.runtime.feature.action.dispatch.registry.hosts.BottomPaneHost
import app.core.runtime.feature.action.dispatch.registry.hosts.DialogHost
import app.core.runtime.feature.action.dispatch.registry.hosts.DockedHost
import app.core.runtime.feature.action.dispatch.registry.hosts.ExternalDisplayHost
import app.core.runtime.feature.action.dispatch.registry.hosts.FloatingHost
import app.core.runtime.feature.action.dispatch.registry.hosts.FreeformHost
import app.core.runtime.feature.action.dispatch.registry.hosts.FullScreenHost
import app.core.runtime.feature.action.dispatch.registry.hosts.LeftPaneHost
import app.core.runtime.feature.action.dispatch.registry.hosts.OverlayHost
import app.core.runtime.feature.action.dispatch.registry.hosts.PictureInPictureHost
import app.core.runtime.feature.action.dispatch.registry.hosts.PopupHost
import app.core.runtime.feature.action.dispatch.registry.hosts.RightPaneHost
import app.core.runtime.feature.action.dispatch.registry.hosts.SidebarHost
import app.core.runtime.feature.action.dispatch.registry.hosts.TabletHost
import app.core.runtime.feature.action.dispatch.registry.hosts.TopPaneHost

class Resource private constructor() {

    /**
     * Registration order sets iteration order, and replacing a host under an existing id keeps
     * that id's original position. The lazy map is first created by the init block's first
     * register call.
     */
    val handlers: MutableMap<Int, SplitScreenHost> by lazy { LinkedHashMap<Int, SplitScreenHost>() }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var job: Job

    /**
     * If two hosts resolve to the same id, the one registered later in this list replaces the
     * earlier one.
     */
    init {
        register(FullScreenHost())
        register(LeftPaneHost())
        register(RightPaneHost())
        register(TopPaneHost())
        register(BottomPaneHost())
        register(FloatingHost())
        register(PictureInPictureHost())
        register(FreeformHost())
        register(OverlayHost())
        register(DockedHost())
        register(DialogHost())
        register(PopupHost())
        register(SidebarHost())
        register(TabletHost())
        register(ExternalDisplayHost())
    }

    /** Stores the host under the id of its target, replacing any host already registered there. */
    fun register(host: SplitScreenHost) {
        handlers[host.resolveTarget().id] = host
    }

    companion object RegistryHolder {
        /**
         * The default synchronized lazy gives every thread the same single instance.
         */
        val instance by lazy { Resource() }
    }
}
