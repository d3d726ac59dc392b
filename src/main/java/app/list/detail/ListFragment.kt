/*
 * Shows a vertical list of StringPair rows taken from a parcelable list in the fragment arguments.
 * initView sets the title and a LinearLayoutManager. initData attaches the lazily built adapter
 * and fills it. The view model is an activity-scoped ListViewModel2 made by ViewModelFactory.
 */
package app.list.detail

import android.os.Parcelable
import android.torch.app.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.delegate.ItemAdapter
import app.cache.parcel.StringPair
import app.ui.adapter4.TitleAdapter
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding3.ListFragmentBinding
import com.owh.r.StringDecoder

@Suppress("UNCHECKED_CAST")
class ListFragment : BaseBindingFragment() {

    companion object {
        init {
            // The decoded value is not used; only the call is made.
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_list

    override fun getViewModel(): BaseViewModel = ViewModelProvider(
        requireActivity(),
        ViewModelFactory())[ListViewModel2::class.java]

    override fun initData() {
        // If the arguments or the list are missing, the whole block is skipped and the recycler
        // keeps no adapter.
        arguments?.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 239))?.let {
            // The null check attaches the adapter only once per view, even if initData runs again.
            if ((mBinding as ListFragmentBinding).recyclerView.adapter == null) {
                (mBinding as ListFragmentBinding).recyclerView.adapter = adapter
            }
            // The raw Parcelable list is passed through, and only StringPair entries have a
            // registered row adapter.
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }

    }

    override fun initView() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 104)
        (mBinding as ListFragmentBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    val adapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            register(StringPair::class, TitleAdapter())
        }
    }
}
