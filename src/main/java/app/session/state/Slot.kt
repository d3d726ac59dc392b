package app.session.state

import com.owh.r.StringDecoder as TextDecoder
import app.media.model2.MutableValue
import com.owh.r.StringDecoder

data class Slot(val index: Int, val descriptor: Descriptor) {
    var count: Int = 0
    var enabled: MutableValue<Boolean>? = null
    // What the slot was made from (the ad request it stands for).
    var source: MutableValue<*>? = null

    override fun toString(): String =
        TextDecoder.decode(byteArrayOf(), 243) + index +
                StringDecoder.decode(byteArrayOf(), 147) + descriptor + ")"
}
