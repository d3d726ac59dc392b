/*
 * Holds one IP geolocation lookup result that Gson fills by reflection through the @SerializedName
 * keys. Fields start null and stay null for any key the JSON lacks. Callers read city, adCode and
 * district, and parseLocation turns the location text into a LatLng. toString, equals and hashCode
 * all walk the same eleven fields in declaration order.
 */
package app.location.lookup.model

import com.owh.r.StringDecoder as StringCipher
import app.location.model.LatLng
import com.google.gson.annotations.SerializedName
import com.owh.r.StringDecoder

class IpLocation {

    @SerializedName("adcode")
    private var adCode: String? = null

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("district")
    private var district: String? = null

    @SerializedName("info")
    private var info: String? = null

    @SerializedName("infocode")
    private var infoCode: String? = null

    @SerializedName("ip")
    private var ip: String? = null

    @SerializedName("isp")
    private var isp: String? = null

    @SerializedName("location")
    private var location: String? = null

    @SerializedName("province")
    private var province: String? = null

    @SerializedName("status")
    private var status: String? = null

    fun getCity(): String? {
        return city
    }

    fun getAdCode(): String? {
        return adCode
    }

    fun getDistrict(): String? {
        return district
    }

    // Splits the "first,second" location pair; keeps -1.0 for both when it is not a pair
    fun parseLocation(): LatLng {
        // Both coordinates start at -1.0, and the caller gets that back whenever the text does not
        // split into exactly two parts.
        val l = LatLng(-1.0, -1.0)
        // Throws NullPointerException if the response had no location key; an empty string splits
        // into one part and so yields the -1.0 default.
        val locationList = location!!
            .split(',')
        // Only exactly two parts are parsed: "116.4,39.9" gives latitude 116.4 and longitude 39.9,
        // while "1,2,3" leaves both at -1.0.
        if (locationList.size == 2) {
            l.latitude = locationList[0].toDouble()
            l.longitude = locationList[1].toDouble()
        }
        return l
    }

    override fun toString(): String {
        // Alternates a decoded label with each field in declaration order; a null field is
        // appended as the text "null".
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 248))
            append(adCode)
            append(StringDecoder.decode(byteArrayOf(), 53))
            append(city)
            append(StringCipher.decode(byteArrayOf(), 237))
            append(country)
            append(StringCipher.decode(byteArrayOf(), 118))
            append(district)
            append(StringCipher.decode(byteArrayOf(), 137))
            append(info)
            append(StringCipher.decode(byteArrayOf(), 236))
            append(infoCode)
            append(StringDecoder.decode(byteArrayOf(), 62))
            append(ip)
            append(StringDecoder.decode(byteArrayOf(), 97))
            append(isp)
            append(StringDecoder.decode(byteArrayOf(), 214))
            append(location)
            append(StringCipher.decode(byteArrayOf(), 247))
            append(province)
            append(StringCipher.decode(byteArrayOf(), 219))
            append(status)
            append(')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A null argument also fails this is check and returns false.
        if (other !is IpLocation) return false

        // Fields compare with ==, so two nulls count as equal and Strings compare by content.
        if (adCode != other.adCode) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (info != other.info) return false
        if (infoCode != other.infoCode) return false
        if (ip != other.ip) return false
        if (isp != other.isp) return false
        if (location != other.location) return false
        if (province != other.province) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the eleven fields as 31 * hash + next, in the order equals uses. Each !! throws
        // NullPointerException, so hashing, for example as a HashMap key, needs every field
        // non-null, which fails for a response that lacked any key.
        var hash = adCode!!.hashCode()

        hash = 31 * hash + city!!.hashCode()
        hash = 31 * hash + country!!.hashCode()
        hash = 31 * hash + district!!.hashCode()
        hash = 31 * hash + info!!.hashCode()
        hash = 31 * hash + infoCode!!.hashCode()
        hash = 31 * hash + ip!!.hashCode()
        hash = 31 * hash + isp!!.hashCode()
        hash = 31 * hash + location!!.hashCode()
        hash = 31 * hash + province!!.hashCode()
        hash = 31 * hash + status!!.hashCode()
        return hash
    }
}
