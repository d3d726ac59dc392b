/*
 * Clicking makes the dialog reload its options, without delivering a result or dismissing.
 */
package app.dialog

import android.view.View

public class PrimaryClickListener(val dialog: OptionsDialogFragment) : View.OnClickListener
{

    override public fun onClick(view: View?) {
        this.dialog.loadOptions()
    }

}
