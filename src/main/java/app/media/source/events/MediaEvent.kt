package app.media.source.events

import app.media.source.events.type.MediaEventType

/** An event of a media task: its [type] and the [tag] of the task. */
data class MediaEvent(val type: MediaEventType, val tag: String)
