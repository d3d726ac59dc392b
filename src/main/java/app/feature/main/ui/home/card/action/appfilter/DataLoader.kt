package app.feature.main.ui.home.card.action.appfilter

import app.appinfo.model.AppInfo
import app.appinfo.model.CardContent
import app.registry.FragmentHost
import java.util.concurrent.atomic.AtomicReference

/**
 * A card host whose card lists the app packages found on the storage ([ActionDialog] fills [items] and
 * puts their count in the card's summary).
 */
abstract class DataLoader : FragmentHost() {

    /** The apps found, null until a scan has run. */
    val items = AtomicReference<List<AppInfo>?>(null)

    fun getAppList(): List<AppInfo>? = items.get()

    /** The card this host shows. */
    fun createCardContent(): CardContent = resolveTarget()
}
