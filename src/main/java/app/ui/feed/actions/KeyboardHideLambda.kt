/*
 * Acts on an index: 0 turns the model's toggle off, and 1 shows loading and hides the soft
 * keyboard for the search input's window. Any other index does nothing.
 */
package app.ui.feed.actions

import android.view.inputmethod.InputMethodManager
import app.ui.binding3.DayCountBinding as ScreenBinding
import com.owh.r.StringDecoder as TextDecoder

class KeyboardHideLambda(
    val fragment: DayCountFragment
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        when (index) {
            0 -> fragment.modelOf().setToggle(false)
            1 -> {
                fragment.setLoadingVisible(true)
                val imm = fragment.requireContext()
                    .getSystemService(TextDecoder.decode(byteArrayOf(), 167)) as InputMethodManager
                // A flags value of 0 asks the system to hide the keyboard with no extra
                // conditions.
                imm.hideSoftInputFromWindow((fragment.mBinding as ScreenBinding).searchInput.windowToken, 0)
            }
        }
        return Unit
    }
}
