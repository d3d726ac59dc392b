package app.binder.handler

import app.session.state.Severity

/**
 * The states an ad request goes through, from queued to loaded, shown and closed, followed by the
 * states the request trackers report. Callers match the first twelve by their order (ordinal),
 * so that order is kept: 3 loaded, 4 load completed, 6 failed, 8 to 11 the request's end.
 */
enum class AdEvent {
    IDLE,
    QUEUED,
    LOADING,
    LOADED,
    COMPLETED,
    STARTED,
    FAILED,
    CACHED,
    TIMEOUT,
    FILTERED,
    CLOSED,
    DESTROYED,

    // States reported by the trackers of a request (app.log.dispatch.state).
    INITIAL,
    RUNNING,
    PENDING,
    RESUMED,
    INFO,
    WARNING,
    DEBUG,
    ERROR,
    FAILURE,
    DELAY_FINISHED;

    /** The result a caller is told for this state, or null when the state is not reported. */
    fun severity(): Severity? = when (this) {
        LOADED, CACHED -> Severity.SUCCESS
        FAILED, ERROR, FAILURE -> Severity.ERROR
        TIMEOUT, DELAY_FINISHED -> Severity.NETWORK_ISSUE
        FILTERED -> Severity.BLOCKED
        CLOSED -> Severity.CLOSED
        else -> null
    }
}
