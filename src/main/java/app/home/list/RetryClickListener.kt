package app.home.list

import android.view.View
import app.cache.viewmodel.HomeViewModel

/** Clears the loading flag and starts a new load. */
class RetryClickListener(private val presenter: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (presenter.mModel as HomeViewModel).setLoading(false)
        (presenter.mModel as HomeViewModel).load()
    }
}
