package app.coroutine.delay

/** A settings menu entry; [type] is the kind of page its fragment last reported. */
interface SettingsMenuItem {
    var type: Int
}
