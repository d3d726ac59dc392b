/*
 * Pairs an integer type with a prompt payload and includes both in its string form.
 */
package app.selection.model

import app.fragment.launch.BasePrompt
import com.owh.r.StringDecoder

data class TypedSelection(
    val type: Int,
    val payload: BasePrompt,
) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 161) + type +
            StringDecoder.decode(byteArrayOf(), 57) + payload + ")"
}
