package app.media.model

/** Outcome of an action on media: done, waiting for the user's permission, or an item picked or cleared. */
enum class ActionType {
    SUCCESS,
    PERMISSION_REQUIRED,
    SELECTED,
    CLEARED
}
