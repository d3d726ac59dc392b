package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the external display mode (card id 14). */
class ExternalDisplayHost : SplitScreenHost(14)
