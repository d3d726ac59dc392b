/*
 * Reacts to a new stage value by sending a bus message, storing the stage on the fragment and
 * restyling the two tabs so the one that matches looks selected.
 */
package app.event.handler

import android.graphics.Color
import android.sample.player.R
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.example.obf.internal.store.cache.headers.EventBus
import app.ui.binding3.PlayerBinding
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class ThemeObserver(
    private val fragment: ProgressFragment,
    private val binding: PlayerBinding
) : Observer<Int> {
    override fun onChanged(value: Int) {
        val stage = value
        EventBus.instance.send(TextDecoder.decode(byteArrayOf( ), 185))
        // The stage is stored before restyling, so ActionClickListener reads the new value on its
        // next click.
        fragment.stage = stage
        // Stage 0 selects the left tab and stage 1 the right; the selected tab gets fm1 with white
        // text, the other gec with a parsed colour. Any other value leaves both tabs unselected.
        binding.leftTab.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            if (stage == 0) R.drawable.fm1 else R.drawable.gec
        )
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour string.
        binding.leftTab.setTextColor(
            if (stage == 0) Color.WHITE else Color.parseColor(
                StringDecoder.decode(byteArrayOf( ), 33)
            )
        )
        binding.rightTab.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            if (stage == 1) R.drawable.fm1 else R.drawable.gec
        )
        binding.rightTab.setTextColor(
            if (stage == 1) Color.WHITE else Color.parseColor(
                TextDecoder.decode(byteArrayOf( ), 143)
            )
        )
    }
}
