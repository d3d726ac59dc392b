package app.ad.config

/** One entry of the animation style settings of the remote config (animStyleCtr, lotteStyleCtr). */
class LaunchConfig
