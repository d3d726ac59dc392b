/*
 * Forwards every click to the wrapped ImmersiveActivity's onBackPressed, making a view act as
 * back.
 */
package app.ui.shell

import android.view.View
import com.example.database.ImmersiveActivity

class BackClickListener(
    private val activity: ImmersiveActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }

}
