/*
 * Gives the app one shared NavigatorApi that passes fragment creation, fragment lookup and
 * list-data calls on to the object returned by the inherited get(). The only implementation this
 * class supplies for that object is create(), which returns a RemoteDataSource. The class itself
 * only logs before createFragment and observeItems, and keeps the refresh listener in
 * progressListener. Callers reach it through current(), which builds it on first use.
 */
package app.navigation

import androidx.fragment.app.Fragment

import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.navigation.model.AdCallbackType
import app.navigation.model.ParcelableModel
import app.common.util.text.codec.TextDecoder

import com.example.obf.internal.store.base.LazyValue
import com.owh.r.StringDecoder

import kotlin.jvm.JvmStatic

class FragmentFactory private constructor() : LazyValue<NavigatorApi>(), NavigatorApi {

    companion object {
        /**
         * Kotlin's lazy uses synchronized mode by default, so concurrent first calls to current()
         * still build a single FragmentFactory. The private constructor leaves this as the only
         * way to get one.
         */
        private val instance = lazy { FragmentFactory() }

        init {
            StringDecoder.decode(byteArrayOf(), 146)
        }

        /** @return 当前实例 */
        @JvmStatic
        fun current(): FragmentFactory = instance.value
    }

    override fun create(): NavigatorApi = RemoteDataSource()

    /** The listener of the list pages' refresh state; setting it registers it ([setRefreshing]). */
    var progressListener: ResultConsumer<Boolean?>? = null
        set(value) {
            field = value
            // Assigning null only clears the field. setRefreshing is not called for it, so nothing
            // tells the delegate to drop a listener registered earlier.
            if (value != null) setRefreshing(value)
        }

    /**
     * 创建fragment
     */
    override fun createFragment(className: String, anchor: String): Fragment? {
        LogTags.DEFAULT.log(TextDecoder.decode(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 50))
        return get().createFragment(className, anchor)
    }

    override fun findFragment(id: Int, anchor: String): Fragment? = get().findFragment(id, anchor)

    // 加载数据***********************************************************************************************************

    /**
     * 加载数据
     */
    override fun loadItems(pageNumber: Int, callback: ResultConsumer<Resource<List<AdCallbackType>>?>) {
        get().loadItems(pageNumber, callback)
    }

    /**
     * 观察数据
     */
    override fun observeItems(consumer: ResultConsumer<Resource<List<ParcelableModel>>?>) {
        LogTags.DEFAULT.log(TextDecoder.decode(byteArrayOf(), 110), TextDecoder.decode(byteArrayOf(), 164))
        get().observeItems(consumer)
    }

    /**
     * 分配数据
     */
    override fun setItems(adChanel: AdCallbackType, pageNumber: Int, consumer: ResultConsumer<Resource<List<ParcelableModel>>?>) =
        get().setItems(adChanel, pageNumber, consumer)

    /**
     * 设置刷新
     */
    override fun setRefreshing(consumer: ResultConsumer<Boolean?>) = get().setRefreshing(consumer)
}
