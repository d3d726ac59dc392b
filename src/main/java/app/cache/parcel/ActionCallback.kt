package app.cache.parcel

/** Which page a prompt shows in its container. */
enum class ActionCallback {
    SIMPLE_INFO,
    CONTENT_DETAIL,
    ANIMATED_RESULT
}
