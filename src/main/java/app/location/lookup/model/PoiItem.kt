/*
 * Holds one point of interest that Gson fills by reflection. Most values are untyped Any?, so each
 * keeps whatever shape the JSON gave, and only name and type can be read from outside. toString,
 * equals and hashCode cover the same ten fields in one order, so a new field has to be added to
 * all three.
 */
package app.location.lookup.model

import com.owh.r.StringDecoder as StringCipher
import com.google.gson.annotations.SerializedName
import com.owh.r.StringDecoder

class PoiItem {

    /**
     * With Any?, Gson stores a JSON number as Double, an array as a List and an object as a Map
     * instead of failing on a type mismatch.
     */
    @SerializedName("address")
    private var address: Any? = null

    @SerializedName("businessarea")
    private var businessArea: Any? = null

    @SerializedName("direction")
    private var direction: Any? = null

    @SerializedName("distance")
    private var distance: Any? = null

    @SerializedName("id")
    private var id: Any? = null

    @SerializedName("location")
    private var location: Any? = null

    /**
     * Gson writes the field by reflection, so the private setter does not block deserialization;
     * other code can only read it.
     */
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("poiweight")
    private var poiWeight: Any? = null

    @SerializedName("tel")
    private var tel: Any? = null

    @SerializedName("type")
    var type: Any? = null
        private set

    /**
     * Each decoded label is followed by its field, and a null value is appended as "null".
     */
    override fun toString(): String {
        return buildString {
            append(StringCipher.decode(byteArrayOf(), 214))
            append(address)
            append(StringDecoder.decode(byteArrayOf(), 110))
            append(businessArea)
            append(StringCipher.decode(byteArrayOf(), 120))
            append(direction)
            append(StringDecoder.decode(byteArrayOf(), 221))
            append(distance)
            append(StringCipher.decode(byteArrayOf(), 132))
            append(id)
            append(StringCipher.decode(byteArrayOf(), 32))
            append(location)
            append(StringDecoder.decode(byteArrayOf(), 31))
            append(name)
            append(StringCipher.decode(byteArrayOf(), 137))
            append(poiWeight)
            append(StringCipher.decode(byteArrayOf(), 15))
            append(tel)
            append(StringCipher.decode(byteArrayOf(), 90))
            append(type)
            append(')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PoiItem) return false

        // Values compare with equals, so a Map or List parsed from JSON matches another with the
        // same contents.
        if (address != other.address) return false
        if (businessArea != other.businessArea) return false
        if (direction != other.direction) return false
        if (distance != other.distance) return false
        if (id != other.id) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (poiWeight != other.poiWeight) return false
        if (tel != other.tel) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's Any?.hashCode gives 0 for null, so missing fields do not throw; with all ten
        // null the result is 0, since 31 * 0 + 0 stays 0.
        var hash = address.hashCode()

        hash = 31 * hash + businessArea.hashCode()
        hash = 31 * hash + direction.hashCode()
        hash = 31 * hash + distance.hashCode()
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + location.hashCode()
        hash = 31 * hash + name.hashCode()
        hash = 31 * hash + poiWeight.hashCode()
        hash = 31 * hash + tel.hashCode()
        hash = 31 * hash + type.hashCode()
        return hash
    }
}
