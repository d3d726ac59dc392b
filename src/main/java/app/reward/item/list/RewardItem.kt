package app.reward.item.list

/**
 * One tile of the camera/tool grid: its [type] picks the action it runs and its colour; [selected] and
 * [updateTime] record the last tap, [retryCount] how often its action ran.
 */
class RewardItem(
    var type: Int = 0,
    var title: String? = null,
    var imageUrl: String? = null,
    var selected: Boolean? = false,
    var updateTime: Long = 0L,
    var retryCount: Int = 0,
) {
    fun getTypeLabel(): String = title ?: ""
}
