package app.databinding.generated

import app.recycle.model.RecycledItem
import app.ui.animdialog.SummarySheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/** The restore sheet's answer: on confirm, saves each of [items] back to the gallery ([ForEachItemCoroutine]). */
class SummaryListener(val items: List<RecycledItem>) : SummarySheet.Listener {

    override fun onClose() {
    }

    override fun delete() {
        GlobalScope.launch(Dispatchers.IO) {
            suspendCoroutine<Boolean> { continuation ->
                CoroutineScope(Dispatchers.IO).launch(block = ForEachItemCoroutine(items, continuation))
            }
        }
    }
}
