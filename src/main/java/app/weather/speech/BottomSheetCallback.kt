package app.weather.speech

import app.main.ui.screen.home.behavior.SheetStateChange

/** Told when the weather page's bottom sheet changes state or is dragged ([offset] in pixels). */
interface BottomSheetCallback {

    fun onStateChanged(state: SheetStateChange)

    fun onSlide(state: Int, offset: Int)
}
