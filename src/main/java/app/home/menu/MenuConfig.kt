/*
 * Holds menu settings read by Gson from the keys aos, acs and data, with two slot counts and an
 * optional list of items.
 */
package app.home.menu

import com.google.gson.annotations.SerializedName
import com.owh.r.StringDecoder as StringCipher

/**
 * 菜单配置信息
 * @property entries 菜单项列表
 */
data class MenuConfig(
    @SerializedName("aos")
    val primarySlots: Int = 0,
    @SerializedName("acs")
    val secondarySlots: Int = 0,
    @SerializedName("data")
    val entries: List<MenuItemInfo>? = null
) {
    /**
     * Joins decoded labels with each field; a null entries list prints as null.
     */
    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 178) + primarySlots +
            StringCipher.decode(byteArrayOf(), 161) + secondarySlots +
            StringCipher.decode(byteArrayOf(), 101) + entries + ")"
    }

    companion object
}
