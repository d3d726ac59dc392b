package app.sdk.core.ad

/** Why a load failed: the loader's code and message, and the ad network's own code and message. */
class AdError(
    @JvmField val code: String,
    @JvmField val message: String,
    @JvmField val platformCode: String,
    @JvmField val platformMessage: String
) {
    fun describe(): String = "[$code] $message" +
        if (platformCode.isEmpty() && platformMessage.isEmpty()) "" else " ($platformCode: $platformMessage)"

    override fun toString(): String = describe()
}
