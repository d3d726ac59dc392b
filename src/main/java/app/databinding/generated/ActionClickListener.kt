/*
 * Handles a tap by asking the gallery activity to show its delete dialog with decoded text, an
 * ItemSelectionLambda bound to that activity, and EmptyAction.
 */
package app.databinding.generated

import android.view.View
import com.norrofen.main.GalleryViewerActivity
import com.owh.r.StringDecoder

class ActionClickListener(
    private val controller: GalleryViewerActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.showDeleteDialog(
            StringDecoder.decode(byteArrayOf(), 65),
            ItemSelectionLambda(controller),
            EmptyAction,
        )
    }
}
