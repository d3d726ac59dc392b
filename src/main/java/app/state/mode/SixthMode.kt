package app.state.mode

/** The app's mode number 6: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object SixthMode {
    const val code = 6
}
