package app.adapter.observer

/** Once the list screen's share is done, hands the waiting caller of [fragment] its result (done) and clears it. */
class ProgressListener(private val fragment: ListingFragment) : () -> Unit {
    override fun invoke() {
        val callback = fragment.stateLiveData
        fragment.stateLiveData = null
        callback?.accept(fragment, true)
    }
}
