package app.event.handler

import android.view.View
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder as TextDecoder

class ActionClickListener(private val fragment: ProgressFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.getPresenter().onActionClicked()
        if (fragment.stage == 0) {
            ReportSender.EventBus.getInstance().send(TextDecoder.decode(byteArrayOf( ), 161))
        } else {
            ReportSender.EventBus.getInstance().send(TextDecoder.decode(byteArrayOf( ), 183))
        }
    }
}
