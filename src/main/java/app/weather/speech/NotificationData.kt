package app.weather.speech

/** What the mode header shows: its content, or the refresh layout. */
enum class NotificationData {
    CONTENT,
    REFRESH
}
