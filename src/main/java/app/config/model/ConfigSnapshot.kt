package app.config.model

import app.ads.loader.display.AdPresenter

/**
 * An ad's place in a list: keeps the presenter of the ad loaded for it, so that later binds
 * only attach that ad to their container.
 */
class ConfigSnapshot {

    var config: AdPresenter? = null
}
