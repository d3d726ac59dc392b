package app.media.model

/** Outcome of an action on media: done, failed, waiting for the user's permission, or an item picked or cleared. */
enum class ActionType {
    SUCCESS,
    FAILED,
    PERMISSION_REQUIRED,
    SELECTED,
    CLEARED
}
