package app.base.feature.widget.ui.list.item

import android.listapp.resources.R
import android.widget.RemoteViews
import app.store2.AppContextHolder

/**
 * One row of the widget's list (layout widget_list_item): the item row (xys) with its rank and label
 * (vew) and the first-row mark (g9s), or the state text (l2f) when there is no item.
 */
class ItemRemoteViews : RemoteViews(AppContextHolder.application.packageName, R.layout.widget_list_item)
