package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the sidebar mode (card id 12). */
class SidebarHost : SplitScreenHost(12)
