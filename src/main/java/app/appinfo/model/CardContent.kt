package app.appinfo.model

import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

// Model holding the texts and enabled state of a card, with defaults for the position, footer and target.

class CardContent(
    @JvmField val code: Int,
    @JvmField val name: String,
    @JvmField val title: CharSequence,
    @JvmField var summary: CharSequence,
    @JvmField var description: CharSequence,
    @JvmField var author: CharSequence,
    @JvmField var label: CharSequence,
    @JvmField var category: CharSequence,
    @JvmField var description2: CharSequence,
    @JvmField var enabled: Boolean = true,
) {
    @JvmField var footer: CharSequence = StringDecoder.decode(byteArrayOf(), 169)
    @JvmField var target: String = TextDecoder.decode(byteArrayOf(), 31)
    @JvmField var position: Int = -1
}
