package app.config8

import app.json.annotation.JsonName

/**
 * 等级延迟数据类
 */
data class RankDelay(
    @field:JsonName("rank")
    val rank: String,
    @field:JsonName("delay")
    val delay: String
)
