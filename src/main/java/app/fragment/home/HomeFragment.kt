/*
 * Runs the home screen. It binds a title and a font-size button, then looks up a fragment through
 * FragmentFactory when observers are set up. The lookup result is wrapped in a Resource and passed
 * to ResultObserver, which calls back into showContainer. The view model comes from the activity
 * scope.
 */
package app.fragment.home

import android.rfvacoy.attvwjuz.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.LogHelper
import app.config8.RemoteConfig
import app.fontscale.dialog.FontScaleDialog
import app.media.model2.Resource
import app.navigation.FragmentFactory
import app.permission.rx.clicks
import com.owh.r.StringDecoder as StringCipher
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import ui.binding.FragmentBinding
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import java.util.Objects

class HomeFragment : BaseBindingFragment() {
    override fun initData() {
        // no-op
    }

    companion object {
        const val DEFAULT_POSITION = 0

        init {
            StringCipher.decode(byteArrayOf(), 114)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.obv
    }

    override fun initView() {
        (mBinding as FragmentBinding).title.text = StringDecoder.decode(byteArrayOf(), 132)

        (mBinding as FragmentBinding).fontButton.clicks {
            ReportSender.instance().send(StringDecoder.decode(byteArrayOf(), 84))
            // Opens the font scale dialog on the parent fragment manager after the click is
            // reported.
            FontScaleDialog.newInstance(parentFragmentManager, 0)
            Unit
        }

        // The font button is shown only when the SDK type flag is explicitly false
        (mBinding as FragmentBinding).fontButton.visibility =
            if (RemoteConfig.getConfig()?.getMsgConfig()?.isSdkTypeOther == false) View.VISIBLE else View.GONE
    }

    fun showContainer() {
        (mBinding as FragmentBinding).container.visibility = View.VISIBLE
    }

    override fun initObserver() {
        super.initObserver()

        LogHelper.logInfo(StringCipher.decode(byteArrayOf(), 2), StringCipher.decode(
            byteArrayOf(),
            44
        ) + StringDecoder.decode(byteArrayOf(), 153))

        // The container is made visible before the lookup, and ResultObserver may change its state
        // afterwards.
        showContainer()

        val observer = ResultObserver(this)
        // Throws unless mModel is a non-null LaunchBootstrap; the cast result is not kept.
        Objects.requireNonNull(mModel as LaunchBootstrap)
        val fragment: Fragment? = FragmentFactory.current().findFragment(0, StringCipher.decode(byteArrayOf(), 69))
        // Status 0 carries the found fragment. Status 1 carries only a message, so its data is
        // null and ResultObserver takes its error branch.
        val resource = if (fragment != null) {
            Resource(0, StringCipher.decode(byteArrayOf(), 45), fragment)
        } else {
            Resource<Fragment>(1, StringCipher.decode(byteArrayOf(), 235))
        }
        observer.accept(resource)
    }

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment of that activity asking for LaunchBootstrap
        // gets the same instance.
        return ViewModelProvider(requireActivity()).get(LaunchBootstrap::class.java)
    }
}
