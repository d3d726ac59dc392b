package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the bottom pane mode (card id 4). */
class BottomPaneHost : SplitScreenHost(4)
