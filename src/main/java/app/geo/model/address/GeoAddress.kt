/*
 * Holds a place's name, area code, coordinates and address text, read from and written to JSON
 * under the serialized keys; cityName and flagged are marked @Transient and left out. Equality and
 * hashing use only name and adCode, so instances that differ only in coordinates or address text
 * are treated as the same entry in sets and maps. getDisplayAddress builds one line from whichever
 * address fields are filled, and toString lists every field followed by that line.
 */
package app.geo.model.address

import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import com.google.gson.annotations.SerializedName

open class GeoAddress {
    @SerializedName("n") var name: String = ""
    @SerializedName("ac") var adCode: String = ""
    @SerializedName("lng") var longitude: String = ""
    @SerializedName("lat") var latitude: String = ""
    /**
     * Private, so it is written only through setDistrict and read only by getDisplayAddress and
     * toString.
     */
    @SerializedName("district") private var district: String = ""
    @Transient var cityName: String = ""
    @SerializedName("formatAddress") var formattedAddress: String = ""
    @SerializedName("formatDistrict") var formattedDistrict: String = ""
    @Transient
    @JvmField
    var flagged: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is open, a subclass instance never equals a GeoAddress, even with the
        // same name and adCode.
        if (this.javaClass != other?.javaClass) return false
        other as GeoAddress
        if (this.name != other.name) return false
        if (this.adCode != other.adCode) return false
        return true
    }

    override fun hashCode(): Int {
        // Built from the same two fields as equals, so equal objects always share a hash code.
        return (this.name.hashCode() * 31) + this.adCode.hashCode()
    }

    fun setDistrict(district: String) {
        this.district = district
    }

    /** The key under which the place's coordinates are looked up: its area code. */
    fun getLocationKey(): String = adCode

    fun hasCoordinates(): Boolean {
        // Only checks that both strings are non-empty, not that they hold valid numbers.
        return this.longitude.isNotEmpty() && this.latitude.isNotEmpty()
    }

    // Prefers the formatted address, then falls back to district, name and city name.
    fun getDisplayAddress(): String {
        val sb = StringBuilder()
        if (this.formattedAddress.isNotEmpty()) {
            // For example, if formattedAddress and formattedDistrict are both "X" and name is "Y",
            // the result is "Y", then the decoded text, then "X"; if name were also "X", only "X"
            // is returned.
            if (this.formattedAddress != this.formattedDistrict) {
                sb.append(this.formattedDistrict)
                sb.append(StringCipher.decode(byteArrayOf(), 34))
            } else if (this.formattedAddress != this.name) {
                sb.append(this.name)
                sb.append(StringDecoder.decode(byteArrayOf(), 251))
            }
            sb.append(this.formattedAddress)
        } else if (this.district.isNotEmpty()) {
            sb.append(this.district)
        } else if (this.name.isNotEmpty()) {
            sb.append(this.name)
        } else if (this.cityName.isNotEmpty()) {
            sb.append(this.cityName)
        }
        return sb.toString()
    }

    override fun toString(): String {
        val sb = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 140))
            .append(this.name)
            .append(StringCipher.decode(byteArrayOf(), 135))
            .append(this.adCode)
            .append(StringDecoder.decode(byteArrayOf(), 13))
            .append(this.longitude)
            .append(StringCipher.decode(byteArrayOf(), 33))
            .append(this.latitude)
            .append(StringDecoder.decode(byteArrayOf(), 244))
            .append(this.district)
            .append(StringDecoder.decode(byteArrayOf(), 132))
            .append(this.cityName)
            .append(StringCipher.decode(byteArrayOf(), 200))
            .append(this.flagged)
            .append(StringCipher.decode(byteArrayOf(), 43))
            .append(this.formattedAddress)
            .append(StringCipher.decode(byteArrayOf(), 98))
            .append(this.formattedDistrict)
            .append(StringDecoder.decode(byteArrayOf(), 160))
            .append(getDisplayAddress())
        // The final string is produced by StringAppender.appendSuffixAndBuild from the builder.
        return StringAppender.appendSuffixAndBuild(byteArrayOf(), 247, sb)
    }
}
