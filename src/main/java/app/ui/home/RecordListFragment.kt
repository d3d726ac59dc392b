/*
 * Shows a horizontal RulerAdapter list in a binding-based fragment whose view model is the
 * FeedViewModel held by the activity. initView shows or hides the title and action views depending
 * on whether privacy is granted. A click on either view runs sendReport, which opens a dialog and
 * then sends a message through ReportSender. initObserver passes the view model's status to a
 * CurrentDateObserver that holds this fragment.
 */
package app.ui.home

import android.project.app.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ruler.adapter.RulerAdapter
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.scan.databinding.ListBinding
import app.feed.state.FeedViewModel
import app.dialog2.DialogHelper
import app.dialog2.UnitActionA
import app.dialog2.UnitActionB
import app.dialog2.UnitActionC
import app.logging.Logger
import app.binding.generated.AppInitializer
import app.permission.rx.click
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import com.example.obf.internal.store.cache.headers.ReportSender
import me.jessyan.autosize.AutoSizeConfig

class RecordListFragment() : BaseBindingFragment() {
    init {
        TextDecoder.decode(byteArrayOf(), 166)
    }
    /**
     * This is read only when the lazy adapter is first built, so a change made after that first
     * access never reaches the adapter.
     */
    var pageType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_record_list
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(FeedViewModel::class.java)
    }

    override fun initView() {
        if (AppInitializer.featureEnabled.isPrivacyGranted()) {
            Logger.debug(TextDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 27))
            getMBinding<ListBinding>().titleView.visibility=View.GONE
            getMBinding<ListBinding>().actionView.visibility=View.GONE
        }else{
            Logger.debug(StringDecoder.decode(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 233))
            getMBinding<ListBinding>().titleView.visibility=View.VISIBLE
            getMBinding<ListBinding>().actionView.visibility=View.VISIBLE
        }

        getMBinding<ListBinding>().recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        getMBinding<ListBinding>().recyclerView.adapter = adapter

        // AutoSizeConfig is a process-wide singleton, so ignoring the system font scale here
        // affects every screen, not only this one.
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        getMBinding<ListBinding>().titleView.click{
           sendReport()
        }

        getMBinding<ListBinding>().actionView.click{
            sendReport()
        }

    }


    override fun initData() {

        DialogHelper.showToast(TextDecoder.decode(byteArrayOf(), 200))

    }

    override fun initObserver() {
        // The base class registers its observers first. The status observer is tied to the
        // fragment's own lifecycle, not to its view's lifecycle.
        super.initObserver()
        (getMModel() as FeedViewModel).status.observe(this, CurrentDateObserver(this))
    }


    /**
     * Nothing here waits on the dialog's three actions, so the report is sent whichever action the
     * user picks, or if the user picks none.
     */
    fun sendReport() {
        val context = requireContext()
        DialogHelper.showDialog(
            context,
            TextDecoder.decode(byteArrayOf(), 154),
            UnitActionA.INSTANCE,
            UnitActionB.INSTANCE,
            UnitActionC.INSTANCE
        )

        val message = TextDecoder.decode(byteArrayOf(), 217)
        ReportSender.getInstance().send(message)
    }

    /**
     * The adapter is built on first access, which needs an attached activity. Because initView
     * makes that first access, pageType must be set before initView runs.
     */
    val adapter: RulerAdapter by lazy {
        RulerAdapter(requireActivity(), R.layout.item_ruler, pageType)
    }

}
