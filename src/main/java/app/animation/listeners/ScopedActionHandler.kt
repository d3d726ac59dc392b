package app.animation.listeners

import app.action.event.ActionEvent
import app.action.event.ListViewModel2
import app.logging.LoggerProvider as Services
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScopedActionHandler(val viewModel: LottieFragment) : ListViewModel2 {
    override fun launchAction(event: ActionEvent) {
        Services.get().logger.log("", StringDecoder.decode(byteArrayOf(), 84), null)
        viewModel.scope.launch(
            context = Dispatchers.Main,
        ) {
            LoadingOverlayCoroutine(viewModel)
        }
    }
}
