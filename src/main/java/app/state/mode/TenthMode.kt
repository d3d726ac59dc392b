package app.state.mode

/** The app's mode number 10: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object TenthMode {
    const val code = 10
}
