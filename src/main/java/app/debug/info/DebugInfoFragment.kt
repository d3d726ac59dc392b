/*
 * Shows a debug panel as a list of labelled text rows about ad startup, remote session config and
 * risk data. The fragment inflates a panel binding, keeps it for the list view and ties an enable
 * switch to a stored preference. loadItems returns one item per row, and each item computes its
 * text in buildText. BaseItem.loadText supplies the remote config, or a default AdConfig when none
 * is loaded. Most labels and values are decoded strings; the rest come from static fields on
 * AdInitListener and the session config detail.
 */
package app.debug.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.debug.info.monitor.AdInitListener
import app.sdk.SdkState
import app.config8.AdConfig
import app.config8.RemoteConfig
import app.ad.config.ConfigHolder as PromoConfig
import app.client.shell.main.databinding.DebugPanelBinding
import app.device.coroutine.BaseListFragment
import app.binding.generated.PrefsHelper
import app.network.coroutine.SessionRepository
import app.router.reflect.getResourceInt
import network.timesync.NetworkClock
import app.util.text.format.StringUtils as StringBuilders
import com.owh.r.StringDecoder as StringCipher
import app.binding.mapper2.AppGlobals
import com.google.gson.Gson
import com.owh.r.StringDecoder
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class DebugInfoFragment : BaseListFragment() {
    /**
     * Set only in inflateView, so getItemView works only after inflation.
     */
    lateinit var binding: DebugPanelBinding

    /**
     * The list is built in the order of these calls; the capacity of 2 is just a starting size and
     * grows as the ten items are added.
     */
    override suspend fun loadItems(): ArrayList<BaseListFragment.Item> = ArrayList<BaseListFragment.Item>(2).apply {
        addItem(CountdownItem())
        addItem(EnvItem())
        addItem(ConfigValueItem())
        addItem(FlagItem())
        addItem(UserTypeItem())
        addItem(CounterItem())
        addItem(PaddingItem())
        addItem(DateItem())
        addItem(JsonItem())
        addItem(RawJsonItem())
    }

    override fun getItemView(): RecyclerView =
            binding.recyclerView

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding =
            DebugPanelBinding.inflate(layoutInflater, viewGroup, false).also {
                binding = it
                it.topBar.visibility = View.GONE
                // The stored value is applied before the listener is attached, so this initial
                // setChecked does not write the preference back.
                binding.enableSwitch.isChecked = PrefsHelper.PrefKeys.isEnabled()
                binding.enableSwitch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    PrefsHelper.PrefKeys.setEnabled(isChecked)
                })
            }


    class CountdownItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 194)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            // Network time is turned into whole seconds so it compares in the same unit as
            // triggerTimeSeconds.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(NetworkClock.instance.getCurrentTime())
            return if (seconds >= AdInitListener.triggerTimeSeconds) {
                StringCipher.decode(byteArrayOf(), 94)
            } else {
                StringCipher.decode(byteArrayOf(), 182)
            }
        }
    }


    class EnvItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 222)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            val sdkState = SdkState
            return StringCipher.decode(byteArrayOf(), 184)
        }
    }

    class ConfigValueItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 107)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            // A non-null enable value picks the first text; otherwise an integer resource looked
            // up by a decoded name picks between the other two, with 0 choosing the first of them.
            val retVal = SessionRepository.ConfigProvider.getInstance().getDetail()
            return if (retVal?.enable != null) {
                StringDecoder.decode(byteArrayOf(), 229)
            } else {
                if (getResourceInt(AppGlobals.provider.getApplication(), StringCipher.decode(byteArrayOf(), 72)) == 0) {
                    StringCipher.decode(byteArrayOf(), 9)
                } else {
                    StringCipher.decode(byteArrayOf(), 226)
                }
            }
        }
    }

    class UserTypeItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 40)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            val mode = SessionRepository.ConfigProvider.getInstance().getDetail()
            // A null detail or enable fails this equality check and takes the else branch; both
            // branches get the same decoded suffix.
            val modeType = if (mode?.enable == StringDecoder.decode(byteArrayOf(), 241)) {
                StringDecoder.decode(byteArrayOf(), 17)
            } else {
                StringDecoder.decode(byteArrayOf(), 217)
            }
            return modeType + StringDecoder.decode(byteArrayOf(), 207)
        }
    }

    class CounterItem : BaseTextItem(StringCipher.decode(byteArrayOf(), 116)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            val count = AdInitListener.groups
            return count.toString()
        }
    }

    class PaddingItem : BaseTextItem(StringCipher.decode(byteArrayOf(), 228)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            val builder = StringBuilder()
            // The trigger seconds and the character 's' are handed to appendWithSuffix on a fresh
            // builder.
            return StringBuilders.appendWithSuffix(builder, AdInitListener.triggerTimeSeconds, 's')
        }
    }


    class DateItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 122)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            // Trigger seconds are scaled to milliseconds before subtracting; for example, a
            // trigger of 1000 s and a network time of 900000 ms give an offset of -100000.
            val offset = NetworkClock.instance.getCurrentTime() - AdInitListener.triggerTimeSeconds * 1000
            return if (offset >= 0) {
                StringDecoder.decode(byteArrayOf(), 137)
            } else {
                val pattern = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 188))
                // With that offset, the shown time is the local clock plus 100000 ms, the moment
                // the trigger would be reached.
                pattern.format(Math.abs(offset) + System.currentTimeMillis())
            }
        }
    }

    class JsonItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 154)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            // When riskInfo or dangerList is null, Gson serializes the empty string instead.
            val stateMap = AdInitListener.riskInfo?.dangerList ?: ""
            var result: String? = null
            try {
                val converter = Gson()
                result = converter.toJson(stateMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If Gson throws, result stays null and the row shows the text "null".
            return result.toString()
        }
    }

    class RawJsonItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 82)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            // Same pattern as JsonItem, but reading ruleOutList from the session config detail,
            // with the same empty-string fallback and "null" text on failure.
            val resultRange = SessionRepository.ConfigProvider.getInstance().getDetail()?.ruleOutList ?: ""
            var jsonString: String? = null
            try {
                val gson = Gson()
                jsonString = gson.toJson(resultRange)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return jsonString.toString()
        }
    }


    class FlagItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 188)) {
        override suspend fun buildText(config: AdConfig, state: PromoConfig?): CharSequence {
            // A missing riskInfo or whiteUser is shown as "false".
            val refStatus = AdInitListener.riskInfo?.whiteUser ?: false
            val solidText = refStatus.toString()
            return solidText
        }
    }

    /**
     * Fixes the extra data type to PromoConfig, which loadText always passes as null.
     */
    abstract class BaseTextItem(title: CharSequence) : BaseItem<PromoConfig>(title)


    abstract class BaseItem<F>(title: CharSequence) : BaseListFragment.TextItem(title) {
        // Builds the text from the current remote config without extra data.
        override suspend fun loadText(): CharSequence =
                buildText(RemoteConfig.getConfig() ?: AdConfig(), null)

        abstract suspend fun buildText(config: AdConfig, stateMap: F?): CharSequence
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
