/*
 * Handles the confirm button: it does nothing but show a toast while the agree checkbox is
 * unticked, keeping the dialog open. Once agreed, it sets a positive result, stores the current
 * time in two stores, calls ServiceDelegate.isClosed() and dismisses the dialog.
 */
package app.dialog3

import android.app.Activity
import android.client.app.R
import android.view.View
import android.widget.Toast
import app.ui.base.ApplicationHolder
import app.cache.data.PrefsStore
import app.storage.mmkv.MmkvLongStore
import app.router.store.options.ServiceDelegate
import com.owh.r.StringDecoder

class ConfirmClickListener(val fragment: AgreementDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.binding.agreeCheckBox.isChecked) {
            Toast.makeText(fragment.requireContext(), ApplicationHolder.getString(R.string.dw), Toast.LENGTH_SHORT).show()
            return
        }
        
        fragment.setResultCode(Activity.RESULT_OK)
        
        // One reading of the clock is stored in both places, so the two stores hold the same
        // value.
        val timestamp = System.currentTimeMillis()
        MmkvLongStore.getInstance().putLongFourth(timestamp)
        PrefsStore.putLong(StringDecoder.decode(byteArrayOf(), 218), timestamp)
        
        ServiceDelegate.isClosed()
        // The allowing-state-loss variant does not throw if the host's state has already been
        // saved.
        fragment.dismissAllowingStateLoss()
    }
}
