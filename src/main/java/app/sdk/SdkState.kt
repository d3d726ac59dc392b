package app.sdk

import app.logging.Logger

/** The SDK's running state: its configuration once the SDK has started (null before). */
object SdkState {

    @JvmStatic
    var configReader: SdkConfig? = null
}

/** What the SDK was started with: the logger its background jobs write to. */
class SdkConfig(val logger: Logger? = Logger)
