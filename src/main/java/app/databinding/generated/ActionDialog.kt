package app.databinding.generated

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.owh.r.StringDecoder as DecoderText
import app.databinding.generated.ui.swipe.RecyclerItemClickListener
import com.example.obf.internal.store.cache.headers.ReportSender

/** По нажатию на элемент списка отправляет декодированную строку через ReportSender. */
object ActionDialog : RecyclerItemClickListener {

    override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
        DecoderText.decode(byteArrayOf(), 64).let { tag ->
            ReportSender.getInstance().send(tag)
        }
    }
}
