/*
 * Holds a flat set of optional string settings meant to be filled by Gson through the
 * SerializedName keys; no field has a public setter, so values are set by Gson's reflection or
 * inside the class. Callers read a few fields directly and use hasCsy and hasCcy, which compare
 * stored text against values that StringDecoder produces at call time. equals and hashCode cover
 * all seventeen fields, so two instances read from the same JSON compare equal, while toString
 * prints only ten of them.
 */
package app.ad.config

import app.ad.config.ConfigKey as ParamName
import com.owh.r.StringDecoder as StringCipher
import com.google.gson.annotations.SerializedName
import com.owh.r.StringDecoder

class AdSettings {
    @SerializedName("tool")
    var tool: String? = null
        private set
    
    @ParamName("n1")
    var n1: String? = null
        private set
    
    @ParamName("o1")
    private var o1: String? = null
    @SerializedName("phone")
    private var phone: String? = null
    @SerializedName("ggl")
    private var ggl: String? = null
    @SerializedName("ccy")
    private var ccy: String? = null
    @SerializedName("wd")
    private var wd: String? = null
    @SerializedName("lottery")
    private var lottery: String? = null
    @SerializedName("yx")
    var yx: String? = null
        private set
    
    @ParamName("p1")
    private var p1: String? = null
    @SerializedName("csy")
    private var csy: String? = null
    @SerializedName("r_enable")
    private var rEnable: String? = null
    @SerializedName("r_enable2")
    private var rEnable2: String? = null
    @SerializedName("r_report")
    private var rReport: String? = null
    @SerializedName("c_enable")
    private var cEnable: String? = null
    @SerializedName("z_enable")
    var zEnable: String? = null
        private set
    @SerializedName("z_actType")
    var zActType: String? = null
        private set

    /**
     * Null or empty csy returns false before any comparison, so an unset value never matches;
     * otherwise the result is exact, case-sensitive equality with a value decoded anew on each
     * call.
     */
    fun hasCsy(): Boolean {
        return !csy.isNullOrEmpty() && csy == StringCipher.decode(byteArrayOf(), 90)
    }

    /**
     * Unlike hasCsy there is no empty check here; the result is plain equality of ccy with the
     * decoded value.
     */
    fun hasCcy(): Boolean {
        return ccy == StringCipher.decode(byteArrayOf(), 229)
    }

    /**
     * Joins each decoded label with its field; a null field prints as the text null through string
     * concatenation, and wd and the r, c and z flags are left out.
     */
    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 36) + tool + 
               StringDecoder.decode(byteArrayOf(), 97) + n1 + 
               StringCipher.decode(byteArrayOf(), 109) + o1 + 
               StringDecoder.decode(byteArrayOf(), 115) + phone + 
               StringCipher.decode(byteArrayOf(), 84) + lottery + 
               StringCipher.decode(byteArrayOf(), 103) + ggl + 
               StringDecoder.decode(byteArrayOf(), 83) + ccy + 
               StringCipher.decode(byteArrayOf(), 158) + yx + 
               StringCipher.decode(byteArrayOf(), 37) + p1 + 
               StringDecoder.decode(byteArrayOf(), 50) + csy
    }

    /**
     * Compares every property field by field; any field added to the class must go here and into
     * hashCode together, so that equal objects keep hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSettings) return false
        return tool == other.tool && n1 == other.n1 && o1 == other.o1 && 
               phone == other.phone && ggl == other.ggl && ccy == other.ccy && 
               wd == other.wd && lottery == other.lottery && yx == other.yx && 
               p1 == other.p1 && csy == other.csy && rEnable == other.rEnable && 
               rEnable2 == other.rEnable2 && rReport == other.rReport && 
               cEnable == other.cEnable && zEnable == other.zEnable && zActType == other.zActType
    }

    override fun hashCode(): Int {
        // Folds each field's hash in a fixed order with the multiply-by-31 step, a null field
        // counting as 0 and Int overflow wrapping; for example, with only tool and n1 set, the
        // result is (31*h(tool)+h(n1)) multiplied by 31 fifteen more times.
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (n1?.hashCode() ?: 0)
        result = 31 * result + (o1?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (ccy?.hashCode() ?: 0)
        result = 31 * result + (wd?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (yx?.hashCode() ?: 0)
        result = 31 * result + (p1?.hashCode() ?: 0)
        result = 31 * result + (csy?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (rReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        result = 31 * result + (zEnable?.hashCode() ?: 0)
        result = 31 * result + (zActType?.hashCode() ?: 0)
        return result
    }
}
