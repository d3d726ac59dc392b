package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the overlay mode (card id 8). */
class OverlayHost : SplitScreenHost(8)
