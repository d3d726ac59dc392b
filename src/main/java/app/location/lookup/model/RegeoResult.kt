package app.location.lookup.model

import com.google.gson.annotations.SerializedName as oOOOOo0o

/**
 * 响应相关
 */
data class RegeoResult(

    /**
     * 地址元素
     */
    @oOOOOo0o("addressComponent")
    val addressComponent: AddressComponent,

    /**
     * 兴趣区域（AOI）列表
     */
    @oOOOOo0o("aois")
    val aois: List<Any>?,

    /**
     * 结构化地址信息
     */
    @oOOOOo0o("formatted_address")
    val formattedAddress: String,

    /**
     * 兴趣点列表
     */
    @oOOOOo0o("pois")
    val pois: List<Any>?,

    /**
     * 道路交叉口列表
     */
    @oOOOOo0o("roadinters")
    val roadinters: List<Any>?,

    /**
     * 道路列表
     */
    @oOOOOo0o("roads")
    val roads: List<Any>?
)
