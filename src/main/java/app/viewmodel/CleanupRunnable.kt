package app.viewmodel

/** Logs through the platform logger and then finishes the owner's activity. */
class CleanupRunnable(private val owner: app.viewmodel.BindingFragment) : Runnable {
    override fun run() {
        val operation = com.owh.r.StringDecoder.decode(byteArrayOf(), 104)
        app.viewmodel.BindingFragment.Companion
        val node = this.owner.getSettings().getPlatform()
        val message = ""
        node.platformLogger.log(message, operation, null)
        this.owner.finishActivity()
    }
}
