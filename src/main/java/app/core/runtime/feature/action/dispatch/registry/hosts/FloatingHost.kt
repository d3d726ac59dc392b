package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the floating mode (card id 5). */
class FloatingHost : SplitScreenHost(5)
