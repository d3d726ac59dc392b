package app.media.data.api.model.state

/** The state of a request: running, done or failed. */
enum class LoadState {
    LOADING,
    SUCCESS,
    ERROR
}
