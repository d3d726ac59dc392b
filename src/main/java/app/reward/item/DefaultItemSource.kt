package app.reward.item

import android.application.res.R
import app.cache.data.PrefsStore
import app.context.AppContext
import app.reward.item.list.RewardItem
import app.reward.item.source.ItemSource
import app.ui.base.ApplicationHolder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The tiles kept as JSON in [PrefsStore]; with none kept (or on a first load), the tool tiles whose actions
 * [app.camera.ui.ItemListViewModel] runs, titled from their string resources.
 */
class DefaultItemSource : ItemSource {

    override suspend fun fetchItems(isFirstLoad: Boolean): List<RewardItem> = withContext(Dispatchers.IO) {
        val json = PrefsStore.getString(KEY_ITEMS)
        val saved: List<RewardItem>? = if (isFirstLoad || json.isEmpty()) null else try {
            ApplicationHolder.component.getGson().fromJson<List<RewardItem>>(json, object : TypeToken<List<RewardItem>>() {}.type)
        } catch (e: Exception) {
            null
        }
        saved ?: TOOL_TILES.map { (type, label) -> RewardItem(type, AppContext.getAppContext().getString(label)) }
    }

    override fun retryCountFor(type: Int): Int = PrefsStore.getInt3(KEY_COUNT + type, 0)

    override suspend fun saveItems(items: List<RewardItem>) {
        withContext(Dispatchers.IO) {
            PrefsStore.putValue(KEY_ITEMS, items)
        }
    }

    companion object {
        private const val KEY_ITEMS = "reward_items"
        private const val KEY_COUNT = "reward_item_count_"

        private val TOOL_TILES = listOf(
            111 to R.string.efd, 211 to R.string.ol4, 311 to R.string.ckf, 411 to R.string.gj2,
            511 to R.string.t3i, 611 to R.string.hc0, 711 to R.string.hbu, 811 to R.string.w99,
        )
    }
}
