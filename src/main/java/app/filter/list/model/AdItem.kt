package app.filter.list.model

import android.content.Context
import android.widget.FrameLayout

/** The view of an ad row, made ahead of time by the widget page's prefetch row ([PrefetchTask]). */
class AdItem(context: Context) : FrameLayout(context)
