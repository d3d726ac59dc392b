package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the dialog mode (card id 10). */
class DialogHost : SplitScreenHost(10)
