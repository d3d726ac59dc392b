/*
 * Forwards bottom-sheet events from the fragment's sheet to its view model. State changes go
 * straight to sheetState. Each slide event turns the slide offset into a dim opacity, sets it on
 * dimView, and switches two fragment flags at the halfway point. It then posts the opacity and
 * both flags as a ZoomState.
 */
package app.sheet.callback

import android.annotation.SuppressLint
import com.owh.r.StringDecoder
import app.logging.Logger
import app.weather.speech.BottomSheetCallback
import app.main.ui.screen.home.behavior.SheetStateChange
import app.feed.state.ZoomState
import app.util.text.StringAppender

class SheetCallbackImpl(val fragment: BaseListFragment) : BottomSheetCallback {
    @SuppressLint("ResourceAsColor")
    override fun onStateChanged(state: SheetStateChange) {
        
        fragment.getViewModel().sheetState.setValue(state)
    }
    
    @SuppressLint("ResourceAsColor")
    override fun onSlide(state: Int, offset: Int) {
        
        val originalValue = fragment.getBinding().sheetView.getBottom()
        // The dim reaches full opacity once the offset covers a sixth of the sheet's bottom.
        val maxOffset = originalValue / 6
        val tag = StringDecoder.decode(byteArrayOf(), 3)
        val builder = StringBuilder()
        StringAppender.appendTo(byteArrayOf(), 43, builder, offset)
        Logger.verboseFormat(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 16)).append(maxOffset).toString()
        )
        // Example: a sheet bottom of 600 gives maxOffset 100, so offset 60 gives an opacity of
        // 0.6.
        val f2: Float = offset / maxOffset.toFloat()
        val binding = fragment.getBinding()
        binding.dimView.setAlpha(f2)
        // The two flags always flip together and are only rewritten when the fraction crosses 0.5.
        // Above it, isRetrying is true and isEmpty is false. At or below it, the values are
        // reversed.
        if (f2 > 0.5f) {
            if (!fragment.isRetrying) {
                fragment.isRetrying = true
                fragment.isEmpty = false
            }
        } else if (!fragment.isEmpty) {
            fragment.isEmpty = true
            fragment.isRetrying = false
        }
        val viewModel = fragment.getViewModel()
        // postValue can be called from any thread, and only the latest value is delivered if
        // several arrive before the main thread runs.
        viewModel.zoomState
            .postValue(ZoomState(f2, fragment.isRetrying, fragment.isEmpty))
        
    }
    
    
}
