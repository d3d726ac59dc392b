package app.countdown

/**
 * 状态管理类，封装状态码、可选消息和附加数据。
 *
 */
data class StatusInfo(
    val code: Int, // 状态码
    val message: String? = null, // 可选状态消息
    /**
     * 可选的附加数据。
     */
    val detail: String? = null
)
