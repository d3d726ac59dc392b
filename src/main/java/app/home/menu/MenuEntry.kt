/*
 * Pairs a menu type with a lambda that decides whether the entry is enabled.
 */
package app.home.menu

import com.owh.r.StringDecoder as StringCipher

/**
 * 菜单项条目
 */
data class MenuEntry(
    val type: Int,
    val enabledCheck: () -> Boolean
) {
    /**
     * Prints the lambda object itself, not its result.
     */
    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 29) + type +
            StringCipher.decode(byteArrayOf(), 215) + enabledCheck + ")"
    }
}
