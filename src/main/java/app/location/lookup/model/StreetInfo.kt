/*
 * Holds one street entry that Gson fills by reflection, with untyped Any? values and only street
 * readable from outside. equals and hashCode cover the same five fields in one order.
 */
package app.location.lookup.model

import com.owh.r.StringDecoder as StringCipher
import com.google.gson.annotations.SerializedName
import com.owh.r.StringDecoder

class StreetInfo {

    @SerializedName("direction")
    private var direction: Any? = null

    @SerializedName("distance")
    private var distance: Any? = null

    @SerializedName("location")
    private var location: Any? = null

    @SerializedName("number")
    private var number: Any? = null

    /**
     * The private setter still lets Gson write the field by reflection.
     */
    @SerializedName("street")
    var street: Any? = null
        private set

    /**
     * Each decoded label is followed by its field, and a null value is appended as "null".
     */
    override fun toString(): String {
        return buildString {
            append(StringCipher.decode(byteArrayOf(), 114))
            append(direction)
            append(StringCipher.decode(byteArrayOf(), 213))
            append(distance)
            append(StringDecoder.decode(byteArrayOf(), 133))
            append(location)
            append(StringDecoder.decode(byteArrayOf(), 30))
            append(number)
            append(StringDecoder.decode(byteArrayOf(), 116))
            append(street)
            append(')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StreetInfo) return false

        // Null values match each other, and parsed Maps or Lists match by contents.
        if (direction != other.direction) return false
        if (distance != other.distance) return false
        if (location != other.location) return false
        if (number != other.number) return false
        if (street != other.street) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, so if only street is set, all earlier terms stay 0 and the result
        // equals street.hashCode().
        var hash = direction.hashCode()

        hash = 31 * hash + distance.hashCode()
        hash = 31 * hash + location.hashCode()
        hash = 31 * hash + number.hashCode()
        hash = 31 * hash + street.hashCode()
        return hash
    }
}
