package app.media.events

/** The steps a notification goes through, in order. */
enum class NotificationLevel {
    NONE,
    CREATED,
    QUEUED,
    POSTED,
    SHOWN,
    UPDATED,
    CLICKED,
    DISMISSED
}
