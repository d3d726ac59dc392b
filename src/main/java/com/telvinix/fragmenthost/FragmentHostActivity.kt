/*
 * Hosts a fragment on a white window background. When asked to finish, it first puts the stored
 * fragment back into containerId if a different fragment is there. It closes the activity only
 * once that fragment is the one showing.
 */
package com.telvinix.fragmenthost

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.prirevio.MetaFragmentActivity

class FragmentHostActivity : MetaFragmentActivity() {
    override fun checkAccess(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.checkAccess()
    }

    // Brings the stored fragment back if another one is shown; otherwise closes the screen
    override fun finishActivity() {
        fragment?.let {
            // This compares by identity, so another instance of the same fragment class still
            // counts as a different fragment.
            if (supportFragmentManager.findFragmentById(containerId) !== it) {
                replaceFragment(it)
                return
            }
        }
        finish()
    }

    fun replaceFragment(fragment: Fragment) {
        with(supportFragmentManager.beginTransaction()) {
            replace(containerId, fragment, fragment.javaClass.name)
            commit()
        }
    }
}
