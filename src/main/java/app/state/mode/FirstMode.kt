package app.state.mode

/** The app's mode number 1: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object FirstMode {
    const val code = 1
}
