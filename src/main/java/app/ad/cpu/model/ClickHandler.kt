/*
 * BaseAdItem subclass with an inner ClickListener. The listener receives a view bundle, takes the
 * anchor view's context, and gives every leading view one shared click listener built from itself
 * and the outer handler.
 */
package app.ad.cpu.model

import android.content.Context
import android.view.View
import app.navigation.model.ParcelableModel
import app.navigation.model.ViewBundle
import app.media.model2.ResultConsumer
import app.store2.AppContextHolder

class ClickHandler(name: String): BaseAdItem(name) {

    override val itemName: String = name

    // 给收到的视图设置点击监听, 并记下视图所在的上下文.
    inner class ClickListener(val adView: ParcelableModel): ResultConsumer<Any> {

        var context: Context
        val clickListener: View.OnClickListener

        /**
         * The result must be a ViewBundle or the cast throws. Trailing views get no listener here.
         */
        override fun accept(result: Any) {
            val bundle: ViewBundle = (result as ViewBundle)
            this.context = bundle.anchor.context
            val iterator: Iterator<View> = bundle.leadingViews.iterator()
            while (iterator.hasNext()) {
                iterator.next().setOnClickListener(this.clickListener)
            }
        }

        init {
            // The context stays the app context until accept replaces it.
            this.context = AppContextHolder.context
            this.clickListener = AdClickListener(this, this@ClickHandler)
        }
    }
}
