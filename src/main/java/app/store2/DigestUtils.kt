/*
 * Turns a string into a hex digest: digestHex hashes the string's UTF-8 bytes with an algorithm
 * whose name is decoded at runtime, then passes the digest to toHex. It returns an empty string on
 * any failure.
 */
package app.store2

import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.security.MessageDigest

/**
 * 将byte数组转换16进制字符串
 */
fun toHex(bytes: ByteArray): String {
    val strBuilder = StringBuilder()
    var tempInt: Int
    var tempHex: String
    for (b in bytes) {
        tempInt = b.toInt() and 0xff
        tempHex = Integer.toHexString(tempInt)
        // Only single-digit bytes, such as 0x0A giving "a", get decoded text appended ahead of the
        // digit.
        if (tempHex.length < 2) strBuilder.append(TextDecoder.decode(byteArrayOf(), 208))
        strBuilder.append(tempHex)
    }
    return strBuilder.toString()
}

/**
 * 计算摘要并转为16进制字符串，失败时返回空字符串
 */
fun digestHex(input: String): String {
    var result = input
    try {
        val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 99))
        val output = digest.digest(input.toByteArray())
        result = toHex(output)
    } catch (e: Exception) {
        e.printStackTrace()
        result = ""
    }
    return result
}
