/*
 * Shows a status detail screen that embeds a routed child fragment, or an error message when the
 * route resolves to nothing. During initObserver the fragment resets the section, asks Router for
 * a fragment, and wraps the outcome in a Resource. It then hands that Resource to
 * StatusDetailResultConsumer, which updates the shared binding.
 */
package app.launch.alt

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.owh.r.StringDecoder as StringCodec
import app.util.text.StringAppender as StringHelper
import lib.navigation.core.api.launcher.Router
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.media.model2.Resource
import ui.binding.StatusDetailBinding
import com.owh.r.StringDecoder

class StatusDetailFragment : BaseBindingFragment() {
    /**
     * The provider is scoped to the activity, so any fragment of that activity asking for
     * AltLaunchBootstrap gets the same instance.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(
            AltLaunchBootstrap::class.java)
    }

    override fun getLayoutId(): Int = R.layout.snl


    override fun initObserver() {
        super.initObserver()
        // Sets the section visibility with value 0 before routing; the consumer later passes 8
        // when a fragment arrives.
        hideSection()
        val context = requireContext()
        val route = StringCodec.decode(byteArrayOf(), 165)
        // The consumer keeps this fragment and reads its mBinding, so it must run only after the
        // binding exists.
        val consumer = StatusDetailResultConsumer(this)
        // Resolve the routed fragment; when the route yields no fragment an error result is delivered
        val fragment = Router.getInstance().build(route).navigation(context) as? Fragment
        // On success, status 0 carries the fragment as data. On failure, status 1 carries only a
        // message. The consumer branches on whether data is null, not on the status code.
        val result: Resource<Fragment> = if (fragment != null) {
            Resource(0, StringCodec.decode(byteArrayOf(), 45), fragment)
        } else {
            // The failure message is built by appending the decoded text and the route into this
            // builder, then decoding the builder to a string.
            val builder = StringBuilder()
            StringHelper.appendDecoded(byteArrayOf(), 48, builder, route)
            Resource(1, StringHelper.toDecodedString(byteArrayOf(), 33, builder))
        }
        consumer.accept(result)
    }

    override fun initData() {

    }

    override fun initView() {
        (mBinding as StatusDetailBinding).title.setText(StringDecoder.decode(byteArrayOf(), 112))
    }

    /**
     * Public because the consumer calls it on the failure path as well.
     */
    fun hideSection() {
        StringHelper.setViewVisibility(byteArrayOf(), 202, (mBinding as StatusDetailBinding).section, 0)
    }
}
