/*
 * Splash fragment that inflates an image layout, sends a report, and then races a 5-second timeout
 * against the first EventHub state update. Both sides share one LoadController.Flag through
 * activeHolder. Whichever side flips handled from false to true first wins, so only one of
 * TimeoutRunnable or StateObserver acts. Results leave as negative codes through the lazily
 * created viewModel.
 */
package app.settings.prefs

import android.launch.app.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.loader.EventHub
import com.example.obf.internal.store.cache.headers.ReportSender
import app.databinding4.BaseImageBinding
import app.task.LoadController
import app.ui.base.BaseBindingFragment
import app.ui.dialog.result.LifecycleResultSubject
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {}

    /**
     * Set before the observer is registered. While it is null, StateObserver's check does not
     * return early.
     */
    var activeHolder: LoadController.Flag? = null

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 23))
        val controller = LoadController(viewScope)
        val timeout = TimeoutRunnable(this)
        val flag = LoadController.Flag()
        // Fire the timeout after 5 s unless a state update has already claimed the flag
        controller.scope.launch(Dispatchers.Default) {
            delay(5000L)
            if (flag.handled.compareAndSet(false, true)) {
                // The runnable posts to the fragment's viewModel, so the coroutine switches back
                // to the main thread for it.
                withContext(Dispatchers.Main) { timeout.run() }
            }
        }
        activeHolder = flag
        EventHub.getInstance().currentLiveData
            .observe(viewLifecycleOwner, StateObserver(this))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<BaseImageBinding>(inflater, R.layout.fsb, parent, false)
    }

    val viewModel: LifecycleResultSubject by lazy { LifecycleResultSubject(this) }

    fun dismissFragment() {
        // parentFragmentManager throws when the fragment is not attached; catching that turns
        // dismissal into a no-op.
        val fm = try { parentFragmentManager } catch (_: Exception) { null }
        // commitAllowingStateLoss lets the removal go through even after the state has been saved.
        fm?.beginTransaction()?.apply { remove(this@SplashFragment); commitAllowingStateLoss() }
    }
}
