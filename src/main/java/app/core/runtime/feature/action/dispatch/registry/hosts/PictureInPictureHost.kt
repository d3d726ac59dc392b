package app.core.runtime.feature.action.dispatch.registry.hosts

import app.core.runtime.feature.action.dispatch.registry.SplitScreenHost

/** The host of the picture in picture mode (card id 6). */
class PictureInPictureHost : SplitScreenHost(6)
