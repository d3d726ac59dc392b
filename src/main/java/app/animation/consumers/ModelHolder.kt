package app.animation.consumers

import app.ad.config.ExtraParams

/** The model of the pager tab that an image preview page was built for. */
class ModelHolder(val model: ExtraParams)
