package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the top pane mode (card id 3). */
class TopPaneHost : SplitScreenHost(3)
