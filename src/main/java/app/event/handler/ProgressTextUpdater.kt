package app.event.handler

import app.strings.cipher.StringCipher
import app.ui.binding3.PlayerBinding

class ProgressTextUpdater(
    private val binding: PlayerBinding,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        binding.percentText.text = "$value%"
        binding.actionButton.text = StringCipher.decode(byteArrayOf(), 152)
    }
}
