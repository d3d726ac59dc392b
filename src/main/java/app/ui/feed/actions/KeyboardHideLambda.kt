package app.ui.feed.actions

import android.view.inputmethod.InputMethodManager
import app.ui.binding3.ScreenBinding
import app.util.text.TextDecoder

class KeyboardHideLambda(
    val fragment: DayCountFragment
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        when (index) {
            0 -> DayCountFragment.modelOf(fragment).setConnected(false)
            1 -> {
                DayCountFragment.setLoadingVisible(fragment, true)
                val imm = fragment.requireContext()
                    .getSystemService(TextDecoder.decode(byteArrayOf(), 167)) as InputMethodManager
                imm.hideSoftInputFromWindow((fragment.mBinding as ScreenBinding).searchInput.windowToken, 0)
            }
        }
        return Unit
    }
}
