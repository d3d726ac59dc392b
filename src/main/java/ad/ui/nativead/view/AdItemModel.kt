package ad.ui.nativead.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.model.AdInfo
import app.media.model2.ResultConsumer

/**
 * Renders one native ad: builds its view inside a parent, registers the clickable views
 * and keeps the last view it made.
 */
interface AdItemModel {

    fun createView(context: Context, parent: ViewGroup, data: AdInfo): View

    fun registerView(context: Context, parent: ViewGroup, data: AdInfo)

    fun getView(): View?

    fun setView(view: View)

    // Tells the consumer once the parent has been laid out.
    fun showConsumer(parent: ViewGroup, consumer: ResultConsumer<Boolean>)
}
