package app.databinding.generated

import android.content.Context
import app.recycle.model.RecycledItem
import java.io.File

/** Checks an item of the recycle bin before it is acted on. */
object BridgeInjector {

    /** 1 when the item's file is still there to act on, 0 when it is gone. */
    @JvmStatic
    fun isDownloadValid(context: Context, item: RecycledItem): Int {
        val path = item.originalPath ?: return 0
        return if (File(path).exists()) 1 else 0
    }
}
