/*
 * Formats a guide row's countdown label from the payload's label, the remaining seconds plus one,
 * and a decoded suffix.
 */
package app.ui.adapter4

import app.fragment.launch.BasePrompt
import com.owh.r.StringDecoder as StringCipher
import app.ui.binding3.PageItemBinding

class PageNumberUpdater(
    private val binding: PageItemBinding,
    private val pageInfo: BasePrompt
) : (Int) -> Unit {
    override fun invoke(remainingSeconds: Int) {
        // Shifted by one, so a tick with 0 seconds remaining still shows 1.
        val currentTime = remainingSeconds + 1
        binding.label.text =
            "${pageInfo.cache.label}${currentTime}${StringCipher.decode(byteArrayOf(), 157)}"
    }
}
