package app.event.handler

import com.owh.r.StringDecoder as StringCipher
import app.ui.binding3.PlayerBinding

class ProgressTextUpdater(
    private val binding: PlayerBinding,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        binding.percentText.text = "$value%"
        binding.actionButton.text = StringCipher.decode(byteArrayOf(), 152)
    }
}
