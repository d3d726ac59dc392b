/*
 * On click, starts prefetchCoroutine for the host in GlobalScope, so the work is not bound to the
 * activity's lifecycle.
 */
package app.databinding.generated

import android.view.View
import com.norrofen.main.GalleryViewerActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchClickListener(
    val host: GalleryViewerActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        GlobalScope.launch {
            prefetchCoroutine(host)
        }
    }
}
