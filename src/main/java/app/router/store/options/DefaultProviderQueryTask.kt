package app.router.store.options

import android.content.Context
import app.util.text.codec.strings.ByteStringDecoder

/**
 * 查询提供者
 */
internal class DefaultProviderQueryTask(context: Context, value: String = "") :
    ProviderQueryTask(context, ByteStringDecoder.decode(byteArrayOf(), 146), value)
