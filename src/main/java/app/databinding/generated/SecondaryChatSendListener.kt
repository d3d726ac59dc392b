package app.databinding.generated

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.owh.r.StringDecoder as DecoderText
import app.databinding.generated.ui.swipe.RecyclerItemClickListener
import com.example.obf.internal.store.cache.headers.ReportSender

object SecondaryChatSendListener : RecyclerItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
        val code = DecoderText.decode(byteArrayOf(), 128)
        ReportSender.getInstance().send(code)
    }
}
