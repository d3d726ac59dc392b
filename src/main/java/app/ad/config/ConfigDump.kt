/*
 * Renders a NewsAdConfig as text: eight getter values, each after its own decoded label, then a
 * final decoded label, with the related message added by StringAppender.appendWrapped using ')'.
 */
package app.ad.config

import app.util.crypt.StringCipher
import app.util.text.StringAppender
import com.owh.r.StringDecoder

class ConfigDump(val info: NewsAdConfig) {
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(ByteArray(0), 118)).append(info.getAppId())
            append(StringDecoder.decode(ByteArray(0), 147)).append(info.getCode())
            append(StringCipher.decrypt(ByteArray(0), 99)).append(info.getAppKey())
            append(StringCipher.decrypt(ByteArray(0), 162)).append(info.getListMsg())
            append(StringDecoder.decode(ByteArray(0), 204)).append(info.getS1())
            append(StringDecoder.decode(ByteArray(0), 181)).append(info.getT1())
            append(StringCipher.decrypt(ByteArray(0), 61)).append(info.getVideoBack())
            append(StringCipher.decrypt(ByteArray(0), 141)).append(info.getVideoBase())
            append(StringDecoder.decode(ByteArray(0), 153))
        }
        // The builder goes to appendWrapped unconverted, and whatever string that returns is the
        // result.
        return StringAppender.appendWrapped(builder, info.getRelatedMsg(), ')')
    }
}
