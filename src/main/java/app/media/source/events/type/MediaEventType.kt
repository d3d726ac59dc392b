package app.media.source.events.type

/** The kind of a media event. */
enum class MediaEventType {
    STARTED,
    COMPLETED
}
