/*
 * Carries a status code, an optional message and optional data. toString wraps code and message in
 * decoded pieces, then hands the builder and data to StringAppender with a closing ')'.
 */
package app.crypto.core

import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender
import com.owh.r.StringDecoder

/**
 * 统一封装返回结果与状态码。
 *
 * @property code 业务码；0 表示成功
 */
data class ApiResult<T>(
    val code: Int,
    val message: String? = null,
    val data: T? = null
) {
    companion object {}

    override fun toString(): String {
        return StringAppender.appendClosing(
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 39))
                .append(code)
                .append(StringDecoder.decode(byteArrayOf(), 175))
                .append(message)
                .append(StringDecoder.decode(byteArrayOf(), 59)),
            data,
            ')'
        )
    }
}
