/*
 * Closes the host activity on click; the clicked view is ignored.
 */
package app.databinding.generated

import android.view.View
import com.norrofen.main.GalleryViewerActivity

class FinishClickListener(
    val host: GalleryViewerActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.finish()
    }
}
