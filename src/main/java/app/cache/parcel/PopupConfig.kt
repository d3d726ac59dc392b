package app.cache.parcel

data class PopupConfig(
    val type: Int,
    val title: String,
    val message: String,
    var confirmText: String,
    var cancelText: String,
    var hint: String,
    var subtitle: CharSequence,
    var description: CharSequence,
    var footer: String = "",
    var onDismiss: (() -> Unit)? = null,
    var durationMillis: Long = 0L,
    var style: PopupStyle? = PopupStyle.DEFAULT,
    var summary: CharSequence? = null,
    var cancelable: Boolean = false,
    var priority: Long? = 0,
    var badge: String? = "",
    val shown: Boolean = true,
    var positiveLabel:String = "",
    var negativeLabel:String = "",
)
