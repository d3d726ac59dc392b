/*
 * Maps a JSON object with keys tab1 to tab4 onto four optional SdkInfo records through Gson's
 * SerializedName annotations. The setters are private, so code outside the class can only read the
 * values, while Gson sets the fields by reflection. SdkInfo holds five strings that default to
 * empty, and its equality and hash cover four of them, leaving promoteId out. The companion
 * initializer decodes six strings when the class loads and discards the results.
 */
package app.ad.config

import com.google.gson.annotations.SerializedName
import com.owh.r.StringDecoder as TextDecoder
import app.util.strings.StringUtils
import com.owh.r.StringDecoder

class TabConfig {

    /**
     * A tab missing from the JSON stays null.
     */
    @SerializedName("tab4")
    var tab4Item: SdkInfo? = null
        private set

    @SerializedName("tab1")
    var tab1Item: SdkInfo? = null
        private set

    @SerializedName("tab2")
    var tab2Item: SdkInfo? = null
        private set

    @SerializedName("tab3")
    var tab3Item: SdkInfo? = null
        private set

    companion object {
        // Decodes strings when the class is loaded; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 78)
            TextDecoder.decode(byteArrayOf(), 184)
            StringDecoder.decode(byteArrayOf(), 131)
            StringDecoder.decode(byteArrayOf(), 249)
            TextDecoder.decode(byteArrayOf(), 124)
            StringDecoder.decode(byteArrayOf(), 172)
        }
    }

    /**
     * JSON fields that are absent keep their empty-string defaults.
     */
    class SdkInfo {

        @SerializedName("type")
        var type: String = ""
            private set

        @SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @SerializedName("sdkAppid")
        var sdkAppId: String = ""
            private set

        @SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        @SerializedName("promoteld")
        var promoteId: String = ""
            private set

        // promoteId is not part of equality.
        override fun equals(other: Any?): Boolean {
            if (other is SdkInfo) {
                return this.type == other.type
                        && this.sdkType == other.sdkType
                        && this.sdkAppId == other.sdkAppId
                        && this.sdkCode == other.sdkCode
            }

            // For any other type this falls back to Object identity, which gives false here
            // because other is not this instance.
            return super.equals(other)
        }

        /**
         * Chains type, sdkType, sdkAppId and sdkCode with multiplier 31, covering the same fields
         * as equals so that equal objects get equal hashes.
         */
        override fun hashCode(): Int {
            val typeHash = type.hashCode() * 31
            val sdkTypeHash = StringUtils.combineHash(sdkType, typeHash, 31)
            val sdkAppIdHash = StringUtils.combineHash(sdkAppId, sdkTypeHash, 31)
            return sdkCode.hashCode() + sdkAppIdHash
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 55))
                .append(type)
                .append(TextDecoder.decode(byteArrayOf(), 4))
                .append(sdkType)
                .append(TextDecoder.decode(byteArrayOf(), 226))
                .append(sdkAppId)
                .append(StringDecoder.decode(byteArrayOf(), 198))
                .append(sdkCode)
                .append(TextDecoder.decode(byteArrayOf(), 171))
                .append(promoteId)
            // The builder is finished by appending one more decoded piece before the string is
            // built.
            return StringUtils.appendDecodedAndBuild(byteArrayOf(), 107, builder)
        }
    }
}
