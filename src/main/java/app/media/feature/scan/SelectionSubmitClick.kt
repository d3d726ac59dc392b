package app.media.feature.scan

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlevo.SelectionSheetActivity

/**
 * Removes the items still ticked in the sheet: from Android 11 on, through the system's delete request, whose
 * answer comes back to the screen's onActivityResult (request [REQUEST_REMOVE]); before, directly.
 */
class SelectionSubmitClick(private val activity: SelectionSheetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val uris = activity.allItems.filter { it.expanded }
            .mapNotNull { it.owner.url?.takeIf { url -> url.isNotEmpty() }?.let(Uri::parse) }
        if (uris.isEmpty()) {
            activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val request = MediaStore.createDeleteRequest(activity.contentResolver, uris)
            activity.startIntentSenderForResult(request.intentSender, REQUEST_REMOVE, null, 0, 0, 0)
        } else {
            uris.forEach { activity.contentResolver.delete(it, null, null) }
            activity.onRemovalConfirmed()
        }
    }

    companion object {
        /** The request code SelectionSheetActivity.onActivityResult waits for. */
        const val REQUEST_REMOVE = 100
    }
}
