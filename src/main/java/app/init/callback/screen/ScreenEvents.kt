package app.init.callback.screen

/** The screen events are reported under: [current] is the name of the screen now shown. */
object ScreenEvents {
    @JvmStatic
    var current: String = ""
}
