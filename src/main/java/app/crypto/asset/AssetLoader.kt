/*
 * Loads an asset named from a digest of soName, reads it fully as text, and decrypts it with
 * AesDecryptor, passing decryptKey as both key and IV. Every failure returns an ApiResult with
 * code -1. Success returns code 0 with the plaintext as data.
 */
package app.crypto.asset

import android.content.Context
import app.crypto.core.ApiResult
import app.crypto.core.Holder
import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender
import com.owh.r.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.Objects

/**
 * 读取 assets 中以摘要命名的文件，并用给定密钥解密其内容。
 *
 * 工作流程：
 * - 对第一个参数计算摘要，拼接前缀得到 assets 文件名；
 * - 读取该文件内容；
 * - 以第二个参数同时作为密钥与 IV 解密，返回明文结果。
 */
object AssetLoader {
    // 解码结果未被使用
    init {
        StringDecoder.decode(byteArrayOf(), 80)
    }

    @JvmStatic
    fun loadAssetConfig(context: Context, soName: String, decryptKey: String): ApiResult<String> {
        // 构造的标签与消息未被使用，仅取得单例
        val tag = StringDecoder.decode(byteArrayOf(), 249)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 172, builder, soName)
        val message = StringAppender.appendDecodedToString(byteArrayOf(), 46, builder, decryptKey)
        // Forces creation of the Holder singleton; the instance is only null-checked and then
        // dropped.
        Objects.requireNonNull(Holder.lazyInstance.value)

        // 计算摘要用于获取assets名称
        var digestHex = ""
        // If getting the digest or hashing throws, the stack trace is printed and digestHex stays
        // empty, so the asset name is the decoded prefix alone.
        try {
            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 204))
            val hash = digest.digest(soName.toByteArray(Charsets.UTF_8))

            val hex = StringBuilder()
            for (byteValue in hash) {
                // Masking maps negative bytes into 0..255, so -1 becomes 255 and hex "ff". Values
                // below 16 give a single digit, such as 10 giving "a", and those get an extra
                // decoded string written before them.
                val value = byteValue.toInt() and 0xff
                val h = Integer.toHexString(value)
                if (h.length < 2) {
                    hex.append(TextDecoder.decode(byteArrayOf(), 186))
                }
                hex.append(h)
            }
            digestHex = hex.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val assetsName = TextDecoder.decode(byteArrayOf(), 12) + digestHex

        // This returns only when the decoded prefix and digestHex are both empty.
        if (assetsName.isEmpty()) {
            return ApiResult(-1, StringDecoder.decode(byteArrayOf(), 116) + assetsName + "]")
        }

        // 读取数据
        var inputStream: InputStream? = null
        var outputStream: ByteArrayOutputStream? = null

        var result: String? = null

        // Both streams are closed in finally on every path, and close errors are ignored. A
        // missing asset or a read failure sets result to null, which is rejected just below.
        try {
            inputStream = context.assets.open(assetsName)
            outputStream = ByteArrayOutputStream()

            val buffer = ByteArray(1024)
            var len: Int

            while (inputStream.read(buffer).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
            }

            // toString turns the bytes into text with the platform default charset, not the
            // decryptor's charset.
            result = outputStream.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            result = null
        } finally {
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (e: Exception) {
            }
        }

        if (result == null || result.isEmpty()) {
            return ApiResult(-1, StringDecoder.decode(byteArrayOf(), 237) + result + "]")
        }

        val decryptResult = AesDecryptor.decrypt(
            result,
            decryptKey,
            decryptKey
        )

        // On a cipher failure, decrypt returns the Base64-decoded bytes as text, so this check
        // catches only empty output, not a failed decryption.
        if (decryptResult.isEmpty()) {
            return ApiResult(-1, TextDecoder.decode(byteArrayOf(), 195) + decryptResult + "]")
        }

        return ApiResult(0, TextDecoder.decode(byteArrayOf(), 160), decryptResult)
    }
}
