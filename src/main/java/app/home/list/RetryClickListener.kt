package app.home.list

import android.view.View

/** Clears the loading flag and starts a new load. */
class RetryClickListener(private val presenter: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        presenter.mModel.setLoading(false)
        presenter.mModel.load()
    }
}
