/*
 * Holds one menu item parsed by Gson from the short keys t, n, a and v, with a default value for
 * each field. toString renders all four fields.
 */
package app.home.menu

import com.google.gson.annotations.SerializedName
import com.owh.r.StringDecoder as StringCipher
import app.common.util.text.StringBuilders as StringBuilderUtils
import com.owh.r.StringDecoder

/**
 * 菜单项信息
 * @property type 菜单项类型
 * @property name 菜单项名称
 */
data class MenuItemInfo(
    @SerializedName("t")
    val type: Int = -1,
    @SerializedName("n")
    val name: String? = null,
    @SerializedName("a")
    val amount: Int = 0,
    @SerializedName("v")
    private val version: Int = 0
) {
    /**
     * Appends decoded labels with type, name and amount, then hands version and the closing
     * parenthesis to appendAndBuild.
     */
    override fun toString(): String {
        return StringBuilderUtils.appendAndBuild(
            StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 234)).append(type)
                .append(StringCipher.decode(byteArrayOf(), 135)).append(name as Any?)
                .append(StringCipher.decode(byteArrayOf(), 157)).append(amount)
                .append(StringDecoder.decode(byteArrayOf(), 156)),
            version,
            ')'
        )
    }
}
