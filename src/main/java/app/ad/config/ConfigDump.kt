package app.ad.config

import app.util.crypt.StringCipher
import app.util.text.StringAppender
import com.owh.r.StringDecoder

class ConfigDump(val info: NewsAdConfig) {
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(ByteArray(0), 118)).append(info.appId ?: "")
            append(StringDecoder.decode(ByteArray(0), 147)).append(info.code ?: "")
            append(StringCipher.decrypt(ByteArray(0), 99)).append(info.appKey ?: "")
            append(StringCipher.decrypt(ByteArray(0), 162)).append(info.listMsg ?: "")
            append(StringDecoder.decode(ByteArray(0), 204)).append(info.s1 ?: "")
            append(StringDecoder.decode(ByteArray(0), 181)).append(info.t1 ?: "")
            append(StringCipher.decrypt(ByteArray(0), 61)).append(info.videoBack ?: "")
            append(StringCipher.decrypt(ByteArray(0), 141)).append(info.videoBase ?: "")
            append(StringDecoder.decode(ByteArray(0), 153))
        }
        return StringAppender.appendWrapped(builder, info.relatedMsg ?: "", ')')
    }
}
