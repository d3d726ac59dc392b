/*
 * Shows a vertical list of four fixed entries and a button that asks the home screen launcher to
 * pin an app widget. In initData, the fragment fills an activity-scoped PickerViewModel with the
 * entries and a title chosen by build flavor, then attaches observers. In initView, it connects
 * the RecyclerView to the lazily built adapter and sets up the button. Because the view model
 * belongs to the activity, other fragments of that activity share its data. A button click logs,
 * reports, tries the pin request on API 26 and later, shows a toast, then reports success or
 * failure.
 */
package app.ui.list.adapter

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.pinwidget.app.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemAdapter
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.base.common.action.ItemActions
import app.base.common.flavor.FlavorType
import app.ui.common.click.onClick
import com.example.obf.internal.store.cache.headers.ReportSender as MessageBus
import app.logging.LoggerProvider
import app.sdk.video.core.base.api.ImageLoader
import app.platform.app.config.AppConfig
import app.platform.app.config.action.ActivityItemAction
import com.owh.r.StringDecoder as TextDecoder
import app.logging.Logger
import app.ui.base.MessageUtil
import app.ui.codes.CodeMap
import app.databinding.item.WidgetPinBinding
import app.weather.speech.SpeechItem
import app.filter.list.model.PickerViewModel
import app.filter.list.model.PrefetchTask
import app.report.sender.Reporter
import com.owh.r.StringDecoder
import com.sdn.widget.ExampleWidgetProvider as PinWidgetProvider

class WidgetPinFragment : BaseBindingFragment() {

    companion object {
        const val ADAPTER_TYPE = 0
    }

    override fun getLayoutId() = R.layout.fragment_widget_pin

    /**
     * Built on first access, so this fragment instance keeps one adapter. It maps SpeechItem
     * entries to ProgramItemBinder rows, and their clicks go to a listener that holds this
     * fragment.
     */
    val adapterLazy: Lazy<ItemAdapter> = lazy {
        ItemAdapter().apply {
            register(SpeechItem::class.java, ProgramItemBinder(R.layout.item_widget_program).apply {
                setOnItemClickListener(ProgramItemClickListener(this@WidgetPinFragment))
            })
        }
    }

        /**
         * Loads optional images from CodeMap and styles the status bar. It then posts the list and
         * title to the view model and binds observers to the view lifecycle.
         */
        override fun initData() {
            // Optional header image
            CodeMap.lookup(101)?.let { imageResId ->
                (mBinding as WidgetPinBinding).imageView.setImageResource(imageResId.toInt())
            }
            // Optional pin button image
            CodeMap.lookup(102)?.let { iconResId ->
                ImageLoader.applyImage((mBinding as WidgetPinBinding).pinButton, iconResId.toInt())
            }


            StatusBarStyler.applyTo(requireActivity(), true)
            val context = requireActivity()
            (mModel as PickerViewModel).apply {
                // Each SpeechItem carries an id, a label, a number (1 for the first three, 2 for
                // the last) and the action it runs. The third and fourth actions hold the activity
                // context, and the third also holds this view model.
                val programs = arrayListOf(
                    SpeechItem(1, TextDecoder.decode(byteArrayOf(), 255), 1, ItemActions::openPrimary),
                    SpeechItem(2, StringDecoder.decode(byteArrayOf(), 34), 1, ItemActions::openSecondary),
                    SpeechItem(3, TextDecoder.decode(byteArrayOf(), 48), 1, PrefetchTask(this, context)),
                    SpeechItem(4, TextDecoder.decode(byteArrayOf(), 183), 2, ActivityItemAction(context)).apply {
                        // The fourth entry's utteranceId ends with AppConfig.versionName, appended
                        // to the decoded prefix.
                        utteranceId = StringDecoder.decode(byteArrayOf(), 89) + AppConfig.versionName
                    }
                )
                // postValue delivers on the main thread later, and LiveData gives its latest value
                // to observers added afterwards, so the observers attached below still receive
                // this list.
                items.postValue(programs)
                title.postValue(
                    when (AppConfig.flavor.currentId()) {
                        FlavorType.First.ID -> StringDecoder.decode(byteArrayOf(), 30)
                        FlavorType.Second.ID -> StringDecoder.decode(byteArrayOf(), 163)
                        FlavorType.Third.ID -> StringDecoder.decode(byteArrayOf(), 227)
                        FlavorType.Fourth.ID -> StringDecoder.decode(byteArrayOf(), 125)
                        FlavorType.Fifth.ID -> StringDecoder.decode(byteArrayOf(), 156)
                        FlavorType.Sixth.ID -> TextDecoder.decode(byteArrayOf(), 28)
                        FlavorType.Seventh.ID -> TextDecoder.decode(byteArrayOf(), 211)
                        FlavorType.Eighth.ID -> StringDecoder.decode(byteArrayOf(), 116)
                        FlavorType.Ninth.ID -> TextDecoder.decode(byteArrayOf(), 225)
                        FlavorType.Tenth.ID -> TextDecoder.decode(byteArrayOf(), 238)
                        else -> TextDecoder.decode(byteArrayOf(), 251)
                    }
                )
                // Because the observers are tied to viewLifecycleOwner, they are dropped when the
                // view is destroyed and do not pile up if the view is recreated.
                title.observe(viewLifecycleOwner, TitleObserver(this@WidgetPinFragment))
                items.observe(viewLifecycleOwner, ItemsObserver(this@WidgetPinFragment))
            }
            MessageBus.getInstance().send(StringDecoder.decode(byteArrayOf(), 101))
        }

        /**
         * Sets a vertical, non-reversed LinearLayoutManager with the shared adapter, then labels
         * the pin button and installs its click handler.
         */
        override fun initView() {
            (mBinding as WidgetPinBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            (mBinding as WidgetPinBinding).recyclerView.adapter = getAdapter()
            (mBinding as WidgetPinBinding).pinButton.text = TextDecoder.decode(byteArrayOf(), 123)
            (mBinding as WidgetPinBinding).pinButton.onClick {
                val context = requireContext()
                Logger.logWarning(TextDecoder.decode(byteArrayOf(), 198))
                val reporter = Reporter.instance
                reporter.sendMessage(StringDecoder.decode(byteArrayOf(), 250))

                // Ask the launcher to pin the widget (API 26+)
                var useAddWidget = false
                // useAddWidget stays false below API 26, when pin requests are unsupported, or
                // when requestPinAppWidget returns false. This flag alone decides between
                // sendNotice and sendError below.
                if (Build.VERSION.SDK_INT >= 26) {
                    // The !! throws if no AppWidgetManager service is returned.
                    val appWidgetManager = context.getSystemService(AppWidgetManager::class.java)!!
                    val provider = ComponentName(context, PinWidgetProvider::class.java)
                    // The PendingIntent is created only when the launcher supports pin requests,
                    // so a null callback here also means unsupported in the next check.
                    val callback = if (appWidgetManager.isRequestPinAppWidgetSupported) {
                        // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
                        PendingIntent.getBroadcast(context, 0, Intent(), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    } else {
                        null
                    }
                    if (callback == null) {
                        LoggerProvider.logger.log(
                            StringDecoder.decode(byteArrayOf(), 36),
                            StringDecoder.decode(byteArrayOf(), 112)
                        )
                    } else {
                        // Returns whether the request was handed to the launcher, not whether the
                        // user placed the widget. No extras bundle is passed.
                        useAddWidget = appWidgetManager.requestPinAppWidget(provider, null, callback)
                        LoggerProvider.logger.log(
                            TextDecoder.decode(byteArrayOf(), 126),
                            StringDecoder.decode(byteArrayOf(), 139) + useAddWidget
                        )
                    }
                }

                val message: String
                message = StringDecoder.decode(byteArrayOf(), 51)
                // The toast is shown whether or not the pin request went out.
                MessageUtil.ContextToastUtil.showFragmentToast(this@WidgetPinFragment, message)

                if (useAddWidget) {
                    reporter.sendNotice()
                } else {
                    reporter.sendError()
                }
                // Each click ends with a second MessageBus message, after the report.
                MessageBus.getInstance().send(TextDecoder.decode(byteArrayOf(), 241))
            }
        }




        /**
         * Reapplies the same status bar styling as initData each time the fragment resumes.
         */
        override fun onResume() {
            super.onResume()
            StatusBarStyler.applyTo(requireActivity(), true)
        }
    /**
     * Uses the activity as owner with NewInstanceFactory, which needs PickerViewModel to have a
     * no-argument constructor. The first call creates the view model, and later calls from this
     * activity return the stored one.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PickerViewModel::class.java)
    }


    /**
     * Builds the adapter on the first call and returns that same instance afterwards.
     */
    fun getAdapter(): ItemAdapter = adapterLazy.value



}
