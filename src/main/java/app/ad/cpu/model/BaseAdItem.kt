/*
 * Base for ad entries: keeps a name that subclasses may override, a click URL that starts empty,
 * and optional ad type and ad data.
 */
package app.ad.cpu.model

import app.navigation.model.AdCallbackType
import app.navigation.model.ParcelableModel

// 广告条目基类: 名称、点击地址及关联的广告数据.
open class BaseAdItem(name: String) {

    var adType: AdCallbackType? = null

    var adItems: List<ParcelableModel>? = null

    open val itemName: String = name

    var clickUrl: String

    init {
        this.clickUrl = ""
    }
}
