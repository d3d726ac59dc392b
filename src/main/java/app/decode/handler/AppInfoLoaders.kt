package app.decode.handler

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ad.ui.nativead.view.AdItemModel
import app.ads.loader.AdLoader
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.media.result.ResultEvent
import app.viewmodel.ListViewModel

/** The texts of the app info card: the category and the second description line. */
class CardContent(val category: String, val description2: String)

/** The card of the selected item: its label is the category, its caption the description. */
fun ListViewModel.Selection.toCardContent(): CardContent = current().let { CardContent(it.label, it.caption) }

/** Loads the screen's banner into [cardView], drawn by [controlsHolder]; its events go to [initCallback]. */
fun ListViewModel.loadBanner(
    activity: FragmentActivity,
    cardView: ViewGroup,
    controlsHolder: AdItemModel,
    initCallback: ResultConsumer<TypedEvent<*>>
) = loadBanner(activity, container = cardView, adView = controlsHolder, consumer = initCallback)

/** Loads the ad [adId] into [view], drawn by [holder]; its outcome goes to [initCallback] as a [ResultEvent]. */
fun ListViewModel.loadAd(
    adId: String,
    activity: FragmentActivity,
    view: ViewGroup,
    holder: AdItemModel,
    initCallback: ResultConsumer<ResultEvent>
) {
    AdLoader.getInstance().loadAdInto(adId, view, activity, holder, ResultConsumer {
        initCallback.accept(ResultEvent(it.listener, it.tag))
    })
}
