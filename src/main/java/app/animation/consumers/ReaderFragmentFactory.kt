/*
 * Builds the image preview page for a pager tab and sets up the pager's layout. createFragment
 * wraps the tab's model, rebuilds two texts from chained byte arrays and passes them, along with
 * PreviewDelegate, to a new ImagePreviewFragment; configure pads the host and sets its column
 * count and animation.
 */
package app.animation.consumers

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fragment.pager.PagerHost
import app.fragment.pager.TabState
import app.fragment.strings.BaseFragment
import app.ui.base.DisplayUtil

class ReaderFragmentFactory : BaseFragment() {
    override fun createFragment(tab: TabState): Fragment {
        val modelHolder = ModelHolder(tab.toModel())
        val delegate = PreviewDelegate

        // Each byte is XOR-chained with its predecessor; the first byte uses a fixed key
        val primaryBytes = byteArrayOf(-43, -76, -39, -68, -29, -128, -20, -119, -24, -122)
        // The loop runs from the end down, so each byte is XORed with its predecessor while that
        // byte still holds its stored value; looping upward would give different text.
        for (index in 9 downTo 1) {
            primaryBytes[index] = (primaryBytes[index].toInt() xor primaryBytes[index - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it takes the fixed key last, after the loop has stopped
        // at index 1.
        primaryBytes[0] = (primaryBytes[0].toInt() xor 178).toByte()
        val primaryText = String(primaryBytes, Charsets.UTF_8)

        val secondaryBytes = byteArrayOf(16, 113, 28, 121, 38, 75, 45, 87, 36)
        for (index in 8 downTo 1) {
            secondaryBytes[index] = (secondaryBytes[index].toInt() xor secondaryBytes[index - 1].toInt()).toByte()
        }
        secondaryBytes[0] = (secondaryBytes[0].toInt() xor 119).toByte()
        val secondaryText = String(secondaryBytes, Charsets.UTF_8)

        val fragment = ImagePreviewFragment()
        // The fragment gets an empty Bundle, and every value is set directly on its fields.
        fragment.arguments = Bundle()
        fragment.modelHolder = modelHolder
        fragment.delegate = delegate
        fragment.primaryText = primaryText
        fragment.secondaryText = secondaryText
        return fragment
    }

    override fun configure(host: PagerHost) {
        // All four sides get the same status bar height.
        host.setPadding(
            DisplayUtil.getStatusBarHeight(),
            DisplayUtil.getStatusBarHeight(),
            DisplayUtil.getStatusBarHeight(),
            DisplayUtil.getStatusBarHeight()
        )
        host.columns = 17
        host.animated = false
    }
}
