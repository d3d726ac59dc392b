package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the popup mode (card id 11). */
class PopupHost : SplitScreenHost(11)
