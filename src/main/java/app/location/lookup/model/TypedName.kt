package app.location.lookup.model

import app.json.annotation.SerializedName

data class TypedName(
    @SerializedName("name") val name: Any,
    @SerializedName("type") val type: Any
)
