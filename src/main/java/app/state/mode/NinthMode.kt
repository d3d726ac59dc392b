package app.state.mode

/** The app's mode number 9: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object NinthMode {
    const val code = 9
}
