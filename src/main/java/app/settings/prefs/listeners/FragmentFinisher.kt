/*
 * Finishes the fragment's activity, then sets the platform fade-in and fade-out animations as its
 * pending transition.
 */
package app.settings.prefs.listeners

import app.ui.base3.BaseBindingFragment

class FragmentFinisher(private val fragment: BaseBindingFragment) : Runnable {
    override fun run() {
        fragment.requireActivity().finish()
        // requireActivity throws if the fragment is no longer attached.
        fragment.requireActivity()
                .overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
