package app.core.ui.launch.state

/**
 * The steps of the launch that the main screen shows: nothing yet, its content created, its content started.
 */
enum class LaunchState {
    INITIAL,
    CREATED,
    STARTED
}
