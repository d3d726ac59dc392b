package app.callback2

import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

/**
 * Maps known strings to their replacements. Anything not covered here passes through unchanged.
 */
object Translations {

  val replacements = hashMapOf(
    StringDecoder.decode(byteArrayOf(), 0) to StringDecoder.decode(byteArrayOf(), 226),
    TextDecoder.decode(byteArrayOf(), 220) to TextDecoder.decode(byteArrayOf(), 116),
    StringDecoder.decode(byteArrayOf(), 130) to TextDecoder.decode(byteArrayOf(), 100),
    TextDecoder.decode(byteArrayOf(), 237) to StringDecoder.decode(byteArrayOf(), 2),
  )

  /** Returns the replacement for [input], or [input] itself if there is none. */
  @JvmStatic
  fun translate(input: String): String {
    return replacements[input] ?: input
  }
}
