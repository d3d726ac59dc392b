/*
 * Draws a random number from 1 to 10, builds a label around it through a shared builder, and shows
 * the label on the owner's current state with the number highlighted in a parsed color.
 */
package app.coroutine.delay

import android.graphics.Color
import app.pkginfo.HighlightSpans
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder

/**
 * Shows a label built around a random number from 1 to 10, with that number highlighted.
 */
class RandomTextTask(
  private val owner: OnboardingScreen,
) {
  suspend fun execute(): Boolean {
    val state = owner.currentState()
    // The text form is both inserted into the label and used as the span to highlight.
    val prefix = (1..10).random().toString()
    val builder = StringBuilder()
    StringUtils.appendTo(byteArrayOf(), 216, builder, prefix)
    // Reads the builder only after appendTo has filled it.
    val label = StringUtils.decodeWith(byteArrayOf(), 156, builder)
    val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 214))

    state.show(HighlightSpans.highlight(label, arrayOf(prefix), color))
    // The result is always true.
    return true
  }
}
