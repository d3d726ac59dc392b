/*
 * Shows a screen with two lists fed by one activity-scoped PagedListViewModel: the left list
 * renders ConditionCheck items and the right list PageSlot rows, each with its own click listener
 * holding this fragment. initView wires the layout managers, adapters and click handlers, builds
 * one download link for both share buttons, writes a date label and sends a report. initData then
 * starts collecting the model's flow and observes its two LiveData streams. mModel must be the
 * PagedListViewModel from getViewModel, or the casts fail.
 */
package app.media.listeners

import app.live.slot.LabeledToggle
import android.rfvacoy.attvwjuz.R
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.delegate.ItemAdapter
import app.databinding6.DeepLinkLauncher
import app.ipinfo.IpInfo as ConditionCheck
import app.live.flow.FlowCollectJob
import app.live.flow.HistoryAddedConsumer
import app.live.flow.PagedListViewModel
import app.live.slot.PageSlot
import app.navigation.FragmentFactory
import app.permission.rx.clickWithTrigger
import app.storage.prefs.PrefsWriter
import app.util.text.StringAppender as StringUtils
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import ui.binding.HomeFragmentBinding

class HomeFragment : BaseBindingFragment() {
    /**
     * Built on first access, this registers ConditionCheck items to a SummaryAdapter whose clicks
     * go to a ClearCacheItemListener.
     */
    val leftAdapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            register(
                ConditionCheck::class.java,
                SummaryAdapter(R.layout.m66).apply {
                    setOnItemClickListener(ClearCacheItemListener(this@HomeFragment))
                }
            )
        }
    }

    val rightAdapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            register(
                PageSlot::class.java,
                HomeAdapter(R.layout.q1v).apply {
                    setOnItemClickListener(ShareItemClickListener(this@HomeFragment))
                }
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.o56
    }

    override fun getViewModel(): BaseViewModel {
        // Scoping to the activity lets fragments in the same activity share one model and its
        // state.
        return ViewModelProvider(requireActivity())[PagedListViewModel::class.java]
    }

    override fun initView() {
        val binding = mBinding as HomeFragmentBinding
        binding.leftList.layoutManager = LinearLayoutManager(requireContext())
        binding.leftList.adapter = leftAdapter
        binding.rightList.layoutManager = LinearLayoutManager(requireContext())
        binding.rightList.adapter = rightAdapter

        binding.backImage.clickWithTrigger {
            (mModel as PagedListViewModel).pickRotatingBatch()
        }
        // The link is a decoded prefix plus this app's package name, passed through decodeInto;
        // each share control opens it and then finishes the activity.
        val urlBuilder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 59))
            .append(requireContext().packageName)
        val downloadUrl = StringUtils.decodeInto(byteArrayOf(), 128, urlBuilder)
        binding.shareButton.clickWithTrigger {
            DeepLinkLauncher(ShareButtonLaunchCallback).open(downloadUrl, null)
            requireActivity().finish()
        }
        binding.shareLabel.clickWithTrigger {
            DeepLinkLauncher(ShareLabelLaunchCallback).open(downloadUrl, null)
            requireActivity().finish()
        }

        // Date
        val calendar = Calendar.getInstance()
        // Adding zero days keeps today. MONTH is zero-based, so one is added: March 14 gives "3",
        // then "14", with empty separators, then the q5t string.
        calendar.add(Calendar.DATE, 0)
        binding.dateText.text =
            (calendar[Calendar.MONTH] + 1).toString() + "" + calendar[Calendar.DATE] + "" + getString(R.string.q5t)


        // Closing writes one preference entry before finishing the activity.
        binding.closeImage.clickWithTrigger {
            PrefsWriter.putSingle(StringDecoder.decode(byteArrayOf(), 45))
            requireActivity().finish()
        }

        ReportSender.getInstance()
            .send(StringDecoder.decode(byteArrayOf(), 246))
    }

    override fun initData() {
        val pagedModel = mModel as PagedListViewModel
        // Runs on the main dispatcher in the model's scope, so collection outlives this view and
        // stops only when the model is cleared.
        pagedModel.viewModelScope.launch(Dispatchers.Main) { FlowCollectJob(pagedModel).collectItems() }
        FragmentFactory.current().observeItems(HistoryAddedConsumer(mModel as PagedListViewModel))

        (mModel as PagedListViewModel).pagesLiveData.observe(viewLifecycleOwner, ListObserver(this))
        (mModel as PagedListViewModel).resultsLiveData.observe(viewLifecycleOwner, ItemsObserver(this))
    }

    companion object {
        /** The page made for a tab by its factory (app.fragment.pages); the screen reads no arguments. */
        @JvmStatic
        fun newInstance(tab: LabeledToggle) = HomeFragment()
    }
}
