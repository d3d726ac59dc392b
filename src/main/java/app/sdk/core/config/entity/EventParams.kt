package app.sdk.core.config.entity

/** Parameters of a config event. */
object EventParams {
    private const val KEY = "value"

    /** The one-parameter map that carries [value]. */
    fun of(value: String): Map<String, String> = mapOf(KEY to value)
}
