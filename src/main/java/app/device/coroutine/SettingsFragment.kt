/*
 * Builds a debug list screen whose rows each describe some current state, plus a switch bound to a
 * stored enabled flag. Rows extend AbstractItem, which fetches the remote config and its base
 * section and hands both to describe, falling back to fixed text when either is missing.
 */
package app.device.coroutine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceInfo as DeviceStatus
import app.config8.AdConfig
import app.config8.RemoteConfig
import app.ad.config.ConfigHolder as PromoConfig
import app.client.shell.main.databinding.DebugPanelBinding
import app.flags.check.PrefKeys
import network.timesync.NetworkClock
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class SettingsFragment : BaseListFragment() {

    /**
     * Assigned in createBinding, so recyclerView must not be called before the binding has been
     * created.
     */
    lateinit var binding: DebugPanelBinding

    override fun recyclerView(): RecyclerView = binding.recyclerView

    override suspend fun loadItems(): ArrayList<BaseListFragment.BaseItem> {
        val items = ArrayList<BaseListFragment.BaseItem>(2)

        items.addItem(ConfigValueItem())
        items.addItem(OtherConfigItem())
        items.addItem(RuleGroupsItem())

        return items
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): ViewDataBinding {
        binding = DebugPanelBinding.inflate(
            inflater,
            group,
            false,
        )

        // The switch is set before its listener is attached, so loading the stored value does not
        // fire the listener.
        binding.switchEnabled.isChecked = PrefKeys.INSTANCE.isEnabled()
        binding.switchEnabled.setOnCheckedChangeListener(ReminderSwitchListener.INSTANCE)

        return binding
    }

    companion object {}

    abstract class AbstractItem<F>(
        title: CharSequence,
    ) : BaseListFragment.ValueItem(title) {
        // Resolves the current config and its feature section before describing them.
        @Suppress("UNCHECKED_CAST")
        override suspend fun loadValue(): CharSequence {
            val config = RemoteConfig.getConfig()
                ?: return TextDecoder.decode(byteArrayOf(), 228)

            val feature = config.baseConfig
                ?: return TextDecoder.decode(byteArrayOf(), 140)

            // The cast is unchecked, so a subclass must pick an F that matches the runtime type of
            // baseConfig.
            return describe(config, feature as F)
        }

        abstract suspend fun describe(
            config: AdConfig,
            feature: F,
        ): CharSequence
    }

    abstract class AbstractTextItem(
        title: CharSequence,
    ) : AbstractItem<PromoConfig>(title)

    class ConfigValueItem : AbstractTextItem(
        StringDecoder.decode(byteArrayOf(), 4),
    ) {
        /**
         * Ignores both arguments and reports a freshly created device status.
         */
        override suspend fun describe(
            config: AdConfig,
            feature: PromoConfig,
        ): CharSequence =
            DeviceStatus.create().toString()
    }

    class OtherConfigItem : AbstractTextItem(
        TextDecoder.decode(byteArrayOf(), 59),
    ) {
        /**
         * Appends a fixed decoded suffix to the label of the base section.
         */
        override suspend fun describe(
            config: AdConfig,
            feature: PromoConfig,
        ): CharSequence =
            feature.label + StringDecoder.decode(byteArrayOf(), 219)
    }

    class RuleGroupsItem : AbstractTextItem(
        TextDecoder.decode(byteArrayOf(), 163),
    ) {
        /**
         * When no snapshot is available, the ?. call yields null and the outer toString turns it
         * into the text null.
         */
        override suspend fun describe(
            config: AdConfig,
            feature: PromoConfig,
        ): CharSequence =
            NetworkClock.instance.loadNetworkSnapshot()?.toString().toString()
    }
}
