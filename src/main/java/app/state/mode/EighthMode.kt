package app.state.mode

/** The app's mode number 8: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object EighthMode {
    const val code = 8
}
