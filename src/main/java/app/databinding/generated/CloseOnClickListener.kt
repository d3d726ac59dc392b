package app.databinding.generated

import android.view.View
import com.grid.GalleryActivity

/** ClickListener — закрывает экран по нажатию. */
class CloseOnClickListener(val host: GalleryActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.finish()
    }
}
