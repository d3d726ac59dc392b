package app.state.mode

/** The app's mode number 4: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object FourthMode {
    const val code = 4
}
