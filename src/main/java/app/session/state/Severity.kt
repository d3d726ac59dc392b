package app.session.state

/**
 * Outcome or kind of an event: results of ad requests carried by TypedEvent,
 * choices made in dialogs and message levels.
 */
enum class Severity {
    // Ad request results
    SUCCESS,
    ERROR,
    NO_FILL,
    NETWORK_ISSUE,
    BLOCKED,
    HANDLED,
    CLOSE,
    CLOSED,

    // Dialog choices
    DEFAULT,
    PRIMARY,
    SECONDARY,
    LOW,
    MEDIUM,
    HIGH,

    // Message levels
    HINT,
    INFO,
    WARNING,
    FATAL,
    UNKNOWN
}
