package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the tablet mode (card id 13). */
class TabletHost : SplitScreenHost(13)
