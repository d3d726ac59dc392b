package app.sheet.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.state.ZoomState
import app.main.ui.screen.home.behavior.SheetStateChange
import app.weather.speech.SpeechState

/**
 * The state of the weather sheet page ([BaseListFragment]), kept for the screen: the refresh request (the header's
 * retry sets it), how far the sheet is pulled up, the sheet's last change of state and where the content is put.
 */
class SheetModel : ViewModel() {

    /** Set when a refresh is asked for; the page finishes its refresh view and clears it. */
    @JvmField
    val isRefreshing = MutableLiveData<Boolean>()

    /** How far the sheet is pulled up, and whether it just went over or back under half way. */
    val zoomState = MutableLiveData<ZoomState>()

    /** The last change of the bottom sheet's state. */
    val sheetState = MutableLiveData<SheetStateChange>()

    /** Where the content is put: at the top or below the bars. */
    val speechState = MutableLiveData<SpeechState>()
}
