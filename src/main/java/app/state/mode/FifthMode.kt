package app.state.mode

/** The app's mode number 5: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object FifthMode {
    const val code = 5
}
