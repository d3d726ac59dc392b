package app.feature.tabs.ui.presenter.item

import app.tabs.model.BadgeConstants

/**
 * Style of the tab titles, as the tabbed screen sets it; the tab badge views read it from [BadgeConstants].
 */
object TabStyle {
    var textSize: Float by BadgeConstants::textSize
    var gravity: Int by BadgeConstants::textStyle
    var colorRes: Int by BadgeConstants::textColorRes
}
