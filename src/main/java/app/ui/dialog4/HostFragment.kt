/*
 * Embeds a child fragment in the bound layout and wires its two buttons. onActivityCreated looks
 * up a fragment from the current FragmentFactory by a decoded name, shows or hides contentView
 * from a boolean argument, and attaches the click listeners. It then adds any fragment it found to
 * the container. onFirstVisible reports a decoded message through EventReporter.
 */
package app.ui.dialog4

import android.hostapp.core.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.owh.r.StringDecoder as TextDecoder
import app.navigation.FragmentFactory
import app.startup.binding.HostFragmentBinding
import app.storage.scan.EventReporter
import app.ui.base.BaseBindingFragment
import com.owh.r.StringDecoder

class HostFragment : BaseBindingFragment<HostFragmentBinding>() {
    override fun onFirstVisible() {
        super.onFirstVisible()
        EventReporter.sendMessage(TextDecoder.decode(byteArrayOf(), 204))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val factory: FragmentFactory = FragmentFactory.current()
        val name: String = TextDecoder.decode(byteArrayOf(), 84)
        val contentView: View = getBinding().contentView
        val args: Bundle? = getArguments()
        val fragment: Fragment? = factory.findFragment(0, name)
        // A null arguments bundle or a missing key both give false, so contentView is then set to
        // GONE.
        val isFullscreen: Boolean = args != null && args.getBoolean(StringDecoder.decode(byteArrayOf(), 236), false)
        contentView.setVisibility(if (isFullscreen) View.VISIBLE else View.GONE)
        getBinding().closeButton.setOnClickListener(LinkClickListener(this))
        getBinding().finishButton.setOnClickListener(FragmentFinishListener(this))
        if (fragment != null) {
            // The add commits even if state was already saved; when the factory returns null,
            // nothing is added and the container stays empty.
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, TextDecoder.decode(byteArrayOf(), 92)).commitAllowingStateLoss()
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HostFragmentBinding {
        // Inflates R.layout.fragment_host through the default data binding component
        val binding: HostFragmentBinding = HostFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    companion object
}
