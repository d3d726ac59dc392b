/*
 * Shows the entries of one selected PoiBrief in a three-column grid. initData reads the selection
 * from the AnalyticsTracker singleton and asks the activity-scoped ListViewModel to fetch its
 * list. It then sets the title from the selection's name and grade icon, and observes
 * resultLiveData through AdapterItemsObserver, which pushes results into the adapter. initView
 * styles the activity, wires the toolbar's navigation button to CloseOnClickListener and attaches
 * the grid and adapter. The adapter is one lazy instance, so the grid and the observer share it.
 */
package app.feature.media.picker.ui.album.list

import android.imagepicker.app.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.delegate.ItemAdapter
import app.common.window.style.bar.util.ActivityStyleHelper
import app.task.AnalyticsTracker
import app.logging.Logger
import app.geo.model.result.PoiBrief
import app.filter.list.model.ListViewModel
import app.databinding.item.ResultFragment
import com.owh.r.StringDecoder as StringCipher
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import com.owh.r.StringDecoder

class ImagePickerFragment : BaseBindingFragment() {


    var selectedAlbum: PoiBrief? = null
    override fun getLayoutId(): Int  = R.layout.fragment_media_images


    /**
     * Scoping to requireActivity() gives every fragment in the same activity one shared
     * ListViewModel, and it throws if the fragment is detached.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            ListViewModel::class.java)
    }
    override fun initData() {
        // create the shared store on first use
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        val tracker = AnalyticsTracker.instance
        // The safe cast leaves selectedAlbum null when nothing, or something other than a
        // PoiBrief, is stored, which skips the fetch and header setup below.
        selectedAlbum = tracker!!.get(StringCipher.decode(byteArrayOf(), 73)) as? PoiBrief

        Logger.verboseFormat(
            StringDecoder.decode(byteArrayOf(), 230),
            "${StringCipher.decode(byteArrayOf(), 185)}$selectedAlbum "
        )
        selectedAlbum?.let {
            (mModel as ListViewModel).fetchList(it.id)
            (mBinding as ResultFragment).titleText.text = it.addressName
            // Only grade 1 gets ic_grade_first; every other value, including 0, uses
            // ic_grade_other.
            val drawableId: Int = if (it.grade == 1) R.drawable.ic_grade_first else R.drawable.ic_grade_other
            val drawable = resources.getDrawable(drawableId)
            // setCompoundDrawables draws only drawables whose bounds are already set, so this one
            // is sized to its minimum width and height.
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            (mBinding as ResultFragment).titleText.setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
        }
        (this@ImagePickerFragment.mModel as ListViewModel).resultLiveData
            .observe(this@ImagePickerFragment, AdapterItemsObserver(this@ImagePickerFragment))

    }

    fun getAdapter(): ItemAdapter {
        return adapterLazy.value
    }

    /**
     * Built on first access, from initView or the first observer emission, whichever comes first.
     */
    val adapterLazy = lazy {
        ItemAdapter().apply {

            register(
                PoiBrief::class.java,
                SimpleItemAdapter(R.layout.item_media_poi_brief).apply {
                    setOnItemClickListener(
                        ItemClickHandler2(this@ImagePickerFragment)
                    )
                }
            )
        }
    }

    override fun initView() {
        requireActivity()?.let {
            ActivityStyleHelper.applyStyle(
                it,
                true
            )
        }
        (mBinding as ResultFragment).toolbar.setNavigationOnClickListener(CloseOnClickListener(this@ImagePickerFragment))

        (mBinding as ResultFragment).recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
        (mBinding as ResultFragment).recyclerView.adapter = getAdapter()
    }
    companion object {
         val defaultTab = StringCipher.decode(byteArrayOf(), 25)
    }

}
