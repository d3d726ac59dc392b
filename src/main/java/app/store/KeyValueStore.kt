package app.store

/** An in-memory key-value store shared by the screens ([instance]), started from [values] when given. */
class KeyValueStore(values: Map<String, Any?>?) {

    private val map = HashMap<String, Any?>().apply { values?.let { putAll(it) } }

    fun get(key: String): Any? = map[key]

    fun put(key: String, value: Any?) {
        map[key] = value
    }

    companion object {
        @JvmStatic
        var instance: KeyValueStore? = null
    }
}
