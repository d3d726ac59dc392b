package app.location.lookup.model

import com.google.gson.annotations.SerializedName as oOOOOo0o

/**
 * 地址组件
 */
data class AddressComponent(

    /**
     * 区域编码
     */
    @oOOOOo0o("adcode")
    val adcode: String,

    /**
     * 建筑物
     */
    @oOOOOo0o("building")
    val building: TypedName?,

    /**
     * 商圈
     */
    @oOOOOo0o("businessAreas")
    val businessAreas: List<Any>?,

    /**
     * 城市名称
     */
    @oOOOOo0o("city")
    val city: Any?,

    /**
     * 城市编码
     */
    @oOOOOo0o("citycode")
    val citycode: Any?,

    /**
     * 国家
     */
    @oOOOOo0o("country")
    val country: Any?,

    /**
     * 区县
     */
    @oOOOOo0o("district")
    val district: Any?,

    /**
     * 社区名称
     */
    @oOOOOo0o("neighborhood")
    val neighborhood: Any?,

    /**
     * 省级名称
     */
    @oOOOOo0o("province")
    val province: Any?,

    /**
     * 门牌号码
     */
    @oOOOOo0o("streetNumber")
    val streetNumber: Any?,

    /**
     * 乡镇代码
     */
    @oOOOOo0o("towncode")
    val towncode: Any?,

    /**
     * 乡镇
     */
    @oOOOOo0o("township")
    val township: Any?
) {
    /**
     * 城市名称，缺失时取省级名称，都没有时为空串
     */
    val cityName: String
        get() = (city as? String) ?: ((province as? String) ?: "")
}
