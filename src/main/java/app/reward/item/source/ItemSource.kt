package app.reward.item.source

import app.reward.item.list.RewardItem

/** Where the tiles of the camera/tool grid come from and are kept. */
interface ItemSource {
    suspend fun fetchItems(isFirstLoad: Boolean): List<RewardItem>

    fun retryCountFor(type: Int): Int

    suspend fun saveItems(items: List<RewardItem>)
}
