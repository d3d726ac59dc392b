package app.click.actions

import android.view.View
import app.core.message.MessageBus
import com.ralrazo.widget.DateCheckView
import com.owh.r.StringDecoder as StringDecoder
import java.util.Date

class ExpiryClickListener(private val state: DateCheckView) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A date already in the past is rejected with a message instead of being passed on
        if (state.currentDate.time - Date().time < 0L) MessageBus.post(StringDecoder.decode(byteArrayOf(), 0x97))
        else state.clickCallback.invoke(state.currentDate.time)
    }
}
