/*
 * Gson-parsed name and type pair; Any accepts any JSON value shape.
 */
package app.location.lookup.model

import com.google.gson.annotations.SerializedName

data class TypedName(
    @SerializedName("name") val name: Any,
    @SerializedName("type") val type: Any
)
