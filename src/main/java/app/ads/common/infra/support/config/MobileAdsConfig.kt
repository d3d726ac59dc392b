package app.ads.common.infra.support.config

/** The ads' shared configuration, created once on first use. */
class MobileAdsConfig private constructor() {

    companion object {
        @Volatile
        private var instance: MobileAdsConfig? = null

        @JvmStatic
        fun getInstance(): MobileAdsConfig =
            instance ?: synchronized(this) { instance ?: MobileAdsConfig().also { instance = it } }
    }
}
