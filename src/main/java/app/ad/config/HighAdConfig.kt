package app.ad.config

/** The high ad scene settings of the remote config (highAdScenes). */
class HighAdConfig
