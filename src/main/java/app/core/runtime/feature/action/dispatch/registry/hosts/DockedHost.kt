package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the docked mode (card id 9). */
class DockedHost : SplitScreenHost(9)
