package app.settings.prefs.listeners

class FinishActivityRunnable(val fragment: HostFragment) : Runnable {
    override fun run() {
        fragment.requireActivity().finish()
        fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
