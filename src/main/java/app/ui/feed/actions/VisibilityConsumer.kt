package app.ui.feed.actions

import android.view.View
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.ui.binding3.DayCountBinding as ScreenBinding

class VisibilityConsumer(
    val fragment: DayCountFragment
) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        // The banner is shown for the event type at ordinal 3 and hidden for ordinals 6 and 7.
        when ((value as TypedEvent<*>).listener.ordinal) {
            3 -> (fragment.mBinding as ScreenBinding).bannerView.visibility = View.VISIBLE
            6, 7 ->
                (fragment.mBinding as ScreenBinding).bannerView.visibility = View.GONE
        }
    }
}
