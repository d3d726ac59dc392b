package app.dialog3

/**
 * 记录数据对象（值类型）
 *
 * 字段：
 *   code: Int —— 整型码
 *   title: String —— 标题文本
 *   body: String —— 正文文本
 *   footer: String —— 底部文本
 */
data class CacheRecord(
    val code: Int,
    val title: String,
    val body: String,
    val footer: String
)
