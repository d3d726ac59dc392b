package app.settings.prefs.listeners

import app.ui.fragments.HostFragment

class FinishActivityRunnable(val fragment: HostFragment) : Runnable {
    override fun run() {
        fragment.requireActivity().finish()
        fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
