package app.network

import app.media.model2.ResultConsumer
import okhttp3.OkHttpClient

/**
 * The client options of [RequestSigner]'s service: its requests go through the signing interceptor
 * ([InterceptorInstaller]).
 */
object ServiceOptions : ResultConsumer<OkHttpClient.Builder> {
    override fun accept(value: OkHttpClient.Builder) {
        InterceptorInstaller.INSTANCE.accept(value)
    }
}
