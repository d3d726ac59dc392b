/*
 * Routes view clicks to the owning activity's back press, and does nothing once the fragment is
 * detached.
 */
package app.cache.state

import android.view.View

class BackClickListener(val fragment: BoostFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
