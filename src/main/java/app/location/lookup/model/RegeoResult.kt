package app.location.lookup.model

import com.google.gson.annotations.SerializedName

/**
 * 响应相关
 */
data class RegeoResult(

    /**
     * 地址元素
     */
    @SerializedName("addressComponent")
    val addressComponent: AddressComponent,

    /**
     * 兴趣区域（AOI）列表
     */
    @SerializedName("aois")
    val aois: List<Any>?,

    /**
     * 结构化地址信息
     */
    @SerializedName("formatted_address")
    val formattedAddress: String,

    /**
     * 兴趣点列表
     */
    @SerializedName("pois")
    val pois: List<Any>?,

    /**
     * 道路交叉口列表
     */
    @SerializedName("roadinters")
    val roadinters: List<Any>?,

    /**
     * 道路列表
     */
    @SerializedName("roads")
    val roads: List<Any>?
)
