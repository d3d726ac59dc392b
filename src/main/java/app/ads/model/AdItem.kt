package app.ads.model

import kotlin.reflect.KClass

/**
 * A native ad as an item of an ad list; the list's item adapters (app.ui.ad.list) bind it, and
 * [delegateClass] names the item adapter whose layout shows it.
 */
class AdItem(val delegateClass: KClass<*>)
