package app.state.mode

/** The app's mode number 3: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object ThirdMode {
    const val code = 3
}
