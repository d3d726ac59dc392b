package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the right pane mode (card id 2). */
class RightPaneHost : SplitScreenHost(2)
