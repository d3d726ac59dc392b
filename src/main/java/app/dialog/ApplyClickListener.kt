/*
 * Handles the apply button of OptionsDialogFragment: it stores and publishes the selected
 * GeoAddress, shows a toast with its name, reports result code -1 and closes the dialog.
 */
package app.dialog

import android.view.View
import app.core.network.session.callbacks.LocationRepository
import app.geo.model.address.GeoAddress
import com.owh.r.StringDecoder as StringCipher
import app.lifecycle.await.ContextToastUtil

public class ApplyClickListener(val dialog: OptionsDialogFragment) : View.OnClickListener
{

    override public fun onClick(view: View?) {

        val selection: GeoAddress? = this.dialog.selectedOption
        // With nothing selected, no address is stored and no toast appears, but the result is
        // still delivered and the dialog still closed.
        if (selection != null)
        {
            val repository = LocationRepository.instance
            repository.add(selection)
            repository.publish(selection)
            ContextToastUtil.showFragmentToast(this@ApplyClickListener.dialog, StringCipher.decode(byteArrayOf(), 112) + selection.name)
        }

        this.dialog.deliverResult(-1)

        // Close dialog
        this.dialog.dismissAllowingStateLoss()
    }

}
