package app.binding.generated

import app.base.kit.core.storage.local.Prefs

/**
 * Launch count and launch time of the app, as kept in [Prefs] under [KEY_COUNT] and [KEY_TIME].
 */
class LaunchRecord(val count: Int, val time: Long) {

    companion object {
        const val KEY_COUNT = "launch_record_count"
        const val KEY_TIME = "launch_record_time"

        /** Reads the stored record; 0 for what was never stored. */
        @JvmStatic
        fun load(): LaunchRecord = LaunchRecord(Prefs.getInt(KEY_COUNT, 0), Prefs.getLong(KEY_TIME, 0L))
    }
}
