package app.state.mode

/** The app's mode number 2: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object SecondMode {
    const val code = 2
}
