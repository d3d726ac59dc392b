/*
 * Handles the date picker result. Any value above -1 is taken as the target time, reported, pushed
 * to the model and saved as JSON in KvStore.
 */
package app.ui.feed.actions

import app.analytics.events.EventReporter
import app.audio.util.JsonHelper
import app.audio.util.KvStore
import app.model.records.TaggedOffset
import app.ui.binding3.DayCountBinding
import com.owh.r.StringDecoder

class DaySetClickAction(
    private val binding: DayCountBinding,
    private val owner: DayCountFragment,
) : Function1<Long, Unit> {
    override fun invoke(p: Long) {
        if (p > -1) {
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 188))
            val newOffset = TaggedOffset(binding.daySetView.daysEventName, p)
            owner.modelOf().itemLiveData.value = newOffset
            KvStore.putString(StringDecoder.decode(byteArrayOf(), 96), JsonHelper.getGson().toJson(newOffset))
        }
        // The reset runs for every result, including -1, so the picker hides, the toggle clears,
        // and the input and checkbox are emptied.
        owner.setLoadingVisible(false)
        owner.modelOf().setToggle(false)
        binding.daySetView.binding.inputText.setText("")
        binding.dateCheckView.setCheckBoxState(false)
    }
}
