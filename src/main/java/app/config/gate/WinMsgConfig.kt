package app.config.gate

/** The pop-up message section of the remote config ([app.config8.AdConfig.winMsg]): the interval between two messages, in seconds. */
class WinMsgConfig {
    var intervalSeconds: Long = 0L
}
