package app.config8

/**
 * Remote configuration; [params] is its key-value table.
 */
class AdConfig {
    var params: Map<String, String>? = null

    override fun toString(): String = "AdConfig(params=$params)"
}
