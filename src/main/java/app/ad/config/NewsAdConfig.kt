/*
 * Carries a news-ad configuration read by Gson: mostly plain strings exposed through getters, plus
 * two nested objects from the navigation config model. Numeric settings arrive as text and are
 * parsed on each read by isUseNewsAd, newsFirstAd, newsFont and newsAdInterval, which fall back to
 * fixed numbers when the text is not an integer. sdkType is the only field with a public setter,
 * and the two isSdkType checks compare it against decoded strings on each access.
 */
package app.ad.config

import app.ad.config.ConfigKey as ParamName
import app.navigation.model.SdkConfig as NavigationConfig
import com.owh.r.StringDecoder as StringCipher
import com.google.gson.annotations.SerializedName
import com.owh.r.StringDecoder

class NewsAdConfig {
    @SerializedName("sdkType")
    private var sdkType: String = ""
    
    @SerializedName("appid")
    private var appId: String = ""
    
    /**
     * These decoded defaults stay in place when the JSON lacks the key, and the parsed properties
     * below turn them into numbers.
     */
    @SerializedName("useNewsAd")
    private var useNewsAd: String = StringDecoder.decode(byteArrayOf(), 91)
    
    @SerializedName("newsFirstAd")
    private var rawNewsFirstAd: String = StringDecoder.decode(byteArrayOf(), 177)
    
    @SerializedName("newsAdInterval")
    private var rawNewsAdInterval: String = StringCipher.decode(byteArrayOf(), 47)
    
    @SerializedName("newsFont")
    private var rawNewsFont: String = StringDecoder.decode(byteArrayOf(), 70)
    
    @SerializedName("code")
    private var code: String = ""
    
    @SerializedName("appkey")
    private var appKey: String = ""
    
    @SerializedName("list_msg")
    private var listMsg: String = ""
    
    @ParamName("s1")
    private var s1: String = ""
    
    @ParamName("t1")
    private var t1: String = ""
    
    @SerializedName("video_back")
    private var videoBack: String = ""
    
    @SerializedName("video_base")
    private var videoBase: String = ""
    
    @SerializedName("baidu")
    private var baiduAd: NavigationConfig.ResultInfo? = null
    
    @SerializedName("tt")
    private var ttAd: NavigationConfig.AppIdInfo? = null
    
    @SerializedName("related_msg")
    private var relatedMsg: String = ""

    companion object {
        // Decoded once on class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 66)
            StringCipher.decode(byteArrayOf(), 47)
            StringCipher.decode(byteArrayOf(), 136)
        }
    }

    fun getSdkType(): String = sdkType

    fun getAppId(): String = appId

    fun getCode(): String = code

    fun getAppKey(): String = appKey

    fun getListMsg(): String = listMsg

    fun getS1(): String = s1

    fun getT1(): String = t1

    fun getVideoBack(): String = videoBack

    fun getVideoBase(): String = videoBase

    fun getRelatedMsg(): String = relatedMsg

    fun getBaiduAd(): NavigationConfig.ResultInfo? = baiduAd

    /**
     * Prints only sdkType, appId and the four raw numeric fields, then closes with ']'; the ids,
     * messages and nested objects are left out.
     */
    override fun toString(): String {
        return buildString {
            append(StringCipher.decode(byteArrayOf(), 192))
            append(sdkType)
            append(StringCipher.decode(byteArrayOf(), 171))
            append(appId)
            append(StringCipher.decode(byteArrayOf(), 95))
            append(useNewsAd)
            append(StringDecoder.decode(byteArrayOf(), 40))
            append(rawNewsFirstAd)
            append(StringDecoder.decode(byteArrayOf(), 190))
            append(rawNewsAdInterval)
            append(StringCipher.decode(byteArrayOf(), 241))
            append(rawNewsFont)
            append(']')
        }
    }

    /**
     * The comparison string is decoded again on every read and matched exactly against the current
     * sdkType.
     */
    val isSdkTypeDefault: Boolean
        get() = sdkType == StringCipher.decode(byteArrayOf(), 160)
    
    val isSdkTypeOther: Boolean
        get() = sdkType == StringCipher.decode(byteArrayOf(), 195)
    
    /**
     * Elvis binds tighter than ==, so unparseable text becomes 0 and the result is true only for
     * an integer equal to 1: "1" and "01" give true, while "2", "" and " 1" give false.
     */
    val isUseNewsAd: Boolean
        get() = useNewsAd.toIntOrNull() ?: 0 == 1
    
    /**
     * Non-integer text falls back to 1, so "4" gives 4 and "4.0" gives 1; newsFont below uses the
     * same fallback.
     */
    val newsFirstAd: Int
        get() = rawNewsFirstAd.toIntOrNull() ?: 1
    
    val newsFont: Int
        get() = rawNewsFont.toIntOrNull() ?: 1
    
    /**
     * Falls back to 3, so "x" yields 3, while "0" or negative text passes through unchanged.
     */
    val newsAdInterval: Int
        get() = rawNewsAdInterval.toIntOrNull() ?: 3
    
    /**
     * Changing sdkType changes what isSdkTypeDefault and isSdkTypeOther report, since both read
     * the field on each access.
     */
    fun setSdkType(sdkType: String) {
        this.sdkType = sdkType
    }
}
