package app.location.lookup.model

import com.google.gson.annotations.SerializedName

/**
 * 地址组件
 */
data class AddressComponent(

    /**
     * 区域编码
     */
    @SerializedName("adcode")
    val adcode: String,

    /**
     * 建筑物
     */
    @SerializedName("building")
    val building: TypedName?,

    /**
     * 商圈
     */
    @SerializedName("businessAreas")
    val businessAreas: List<Any>?,

    /**
     * 城市名称
     */
    @SerializedName("city")
    val city: Any?,

    /**
     * 城市编码
     */
    @SerializedName("citycode")
    val citycode: Any?,

    /**
     * 国家
     */
    @SerializedName("country")
    val country: Any?,

    /**
     * 区县
     */
    @SerializedName("district")
    val district: Any?,

    /**
     * 社区名称
     */
    @SerializedName("neighborhood")
    val neighborhood: Any?,

    /**
     * 省级名称
     */
    @SerializedName("province")
    val province: Any?,

    /**
     * 门牌号码
     */
    @SerializedName("streetNumber")
    val streetNumber: Any?,

    /**
     * 乡镇代码
     */
    @SerializedName("towncode")
    val towncode: Any?,

    /**
     * 乡镇
     */
    @SerializedName("township")
    val township: Any?
) {
    /**
     * 城市名称，缺失时取省级名称，都没有时为空串
     */
    val cityName: String
        get() = (city as? String) ?: ((province as? String) ?: "")
}
