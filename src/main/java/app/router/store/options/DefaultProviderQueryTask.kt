package app.router.store.options

import android.content.Context
import com.owh.r.StringDecoder as ByteStringDecoder

/**
 * 查询提供者
 */
internal class DefaultProviderQueryTask(context: Context, value: String = "") :
    ProviderQueryTask(context, ByteStringDecoder.decode(byteArrayOf(), 146), value)
