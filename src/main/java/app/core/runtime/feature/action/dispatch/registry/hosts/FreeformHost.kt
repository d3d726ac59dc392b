package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the freeform mode (card id 7). */
class FreeformHost : SplitScreenHost(7)
