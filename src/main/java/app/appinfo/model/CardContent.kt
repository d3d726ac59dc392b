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
    // The named form of the hosts' cards (id, caption, ...), in the same order as the fields above.
    constructor(
        id: Int, caption: String, subCaption: CharSequence, target: String, desc: CharSequence,
        group: CharSequence, details: CharSequence, keywords: CharSequence, brief: CharSequence
    ) : this(id, caption, subCaption, target, desc, group, details, keywords, brief, true)

    @JvmField var tag: CharSequence? = null

    fun setCaption(caption: CharSequence) { summary = caption }
    fun setSummary(summary: CharSequence) { author = summary }
    fun setDescription(description: CharSequence) { description2 = description }
    fun setFooter(footer: CharSequence) { this.footer = footer }
    fun setTarget(target: String) { this.target = target }
    fun setTag(tag: CharSequence) { this.tag = tag }

    @JvmField var footer: CharSequence = StringDecoder.decode(byteArrayOf(), 169)
    @JvmField var target: String = TextDecoder.decode(byteArrayOf(), 31)
    @JvmField var position: Int = -1
}
