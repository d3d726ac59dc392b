/*
 * Holds the tabbed screen's state: a LiveData of loaded tab entries wrapped in Resource, and a map
 * from each entry to its page view model, backed by a page repository.
 */
package app.tabs.fragment

import androidx.lifecycle.MutableLiveData
import app.media.model2.Resource
import app.navigation.model.AdCallbackType
import app.core.base.BaseViewModel
import app.ad.fragment.PageViewModel
import app.pages.loader.PageRepository as TabSource
import com.owh.r.StringDecoder

class TabViewModel(val source: TabSource)
    : BaseViewModel() {

    val tabs = MutableLiveData<Resource<List<AdCallbackType>>>()
    /**
     * The key type allows null, so one page view model can be stored under a null entry.
     */
    val itemViews = HashMap<AdCallbackType?, PageViewModel>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 82)
        }
    }
}
