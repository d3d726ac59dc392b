/*
 * Decrypts Base64 text with a symmetric cipher and returns it as a string. decrypt calls buildKey
 * to get the key, takes the IV bytes from its third argument, and uses the shared charset to
 * encode the key and IV and to decode the result.
 */
package app.crypto.asset

import android.util.Base64
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 对称解密实现：密钥不足 16 字符时补齐，IV 由调用方给出。
 */
object AesDecryptor {
    /**
     * This charset is used for the key bytes, the IV bytes and the returned text alike.
     */
    val charset: Charset = Charset.forName(StringDecoder.decode(byteArrayOf(), 20))

    // 解码结果未被使用
    init {
        TextDecoder.decode(byteArrayOf(), 181)
        TextDecoder.decode(byteArrayOf(), 37)
        TextDecoder.decode(byteArrayOf(), 17)
        StringDecoder.decode(byteArrayOf(), 84)
    }

    fun buildKey(seed: String): SecretKeySpec {
        val padding = TextDecoder.decode(byteArrayOf(), 166)
        var s = seed
        // Seeds of 16 or more characters are used as they are. A shorter seed gets the padding
        // string appended once per missing character, so a 10-character seed gets it six times.
        if (s.length < 16) {
            val sb = StringBuilder(s)
            val fill = 16 - s.length
            var i = 0
            while (i < fill) {
                sb.append(padding)
                i++
            }
            s = sb.toString()
        }
        val bytes = s.toByteArray(charset)
        return SecretKeySpec(bytes, StringDecoder.decode(byteArrayOf(), 92))
    }

    /**
     * Base64 后密文 -> 明文字符串；解密失败时返回 Base64 解码后的原始内容。
     */
    fun decrypt(cipherBase64: String, key: String, iv: String): String {
        // data holds the Base64-decoded bytes and is replaced only after doFinal succeeds, so any
        // exception makes this return those undecrypted bytes as text.
        var data = Base64.decode(cipherBase64, Base64.NO_WRAP)
        try {
            val secretKey = buildKey(key)
            val cipher = Cipher.getInstance(TextDecoder.decode(byteArrayOf(), 227))
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv.toByteArray(charset)))
            val plain = cipher.doFinal(data)
            data = plain
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return String(data, charset)
    }
}
