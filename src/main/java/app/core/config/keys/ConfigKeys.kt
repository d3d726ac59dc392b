package app.core.config.keys

/** Keys of the values shared between screens. */
object ConfigKeys {
    /** Where the current screen was opened from. */
    const val sourceKey = "source"
}
