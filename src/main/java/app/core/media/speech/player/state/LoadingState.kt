package app.core.media.speech.player.state

/** Whether the panel's content is still loading or is there to show. */
enum class LoadingState {
    LOADING,
    COMPLETED
}
