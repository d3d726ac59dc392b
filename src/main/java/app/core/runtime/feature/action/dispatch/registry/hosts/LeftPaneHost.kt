package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the left pane mode (card id 1). */
class LeftPaneHost : SplitScreenHost(1)
