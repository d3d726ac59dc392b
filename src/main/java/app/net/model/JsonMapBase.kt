/*
 * Base for models that fill themselves from a JSONObject; toMap and toString are both derived from
 * toJson.
 */
package app.net.model

import org.json.JSONObject

abstract class JsonMapBase {
	abstract fun populate(json: JSONObject)

	fun toMap(): Map<String, String> {
		val map = HashMap<String, String>()
		val source = toJson()
		val keys = source.keys()
		// Only top-level keys are copied; a nested value is stored as its string form.
		for (key in keys) {
			map[key] = source.optString(key, null)
		}
		return map
	}

	abstract fun toJson(): JSONObject

	override fun toString(): String {
		return toJson().toString()
	}
}
