package app.state.mode

/** The app's mode number 7: its [code] is what AppInfo.getModeCode() answers while the app runs in it. */
object SeventhMode {
    const val code = 7
}
