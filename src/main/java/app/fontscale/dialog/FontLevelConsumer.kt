package app.fontscale.dialog

import android.util.Log
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.functions.Consumer

/** Hears the result of a [FontScaleDialog] opened in [mode] on [manager]: the button that closed it. */
class FontLevelConsumer(private val mode: Int, private val manager: FragmentManager) : Consumer<Int> {

    override fun accept(result: Int) {
        Log.d(FontScaleDialog::class.java.simpleName, "mode $mode closed with $result, stack ${manager.backStackEntryCount}")
    }
}
