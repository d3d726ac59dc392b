package app.navigation

import androidx.fragment.app.Fragment
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.navigation.model.AdCallbackType
import app.navigation.model.ParcelableModel

/**
 * The navigation's data source: makes and finds its fragments, loads its channels and their items, and
 * tells when a refresh ends.
 */
interface NavigatorApi {

    fun createFragment(className: String, anchor: String): Fragment?

    fun findFragment(id: Int, anchor: String): Fragment?

    fun loadItems(pageNumber: Int, callback: ResultConsumer<Resource<List<AdCallbackType>>?>)

    fun observeItems(consumer: ResultConsumer<Resource<List<ParcelableModel>>?>)

    fun setItems(adChanel: AdCallbackType, pageNumber: Int, consumer: ResultConsumer<Resource<List<ParcelableModel>>?>)

    fun setRefreshing(consumer: ResultConsumer<Boolean?>)
}
