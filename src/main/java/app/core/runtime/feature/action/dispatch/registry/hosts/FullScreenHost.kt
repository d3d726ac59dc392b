package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the full screen mode (card id 0). */
class FullScreenHost : SplitScreenHost(0)
