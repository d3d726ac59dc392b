package network.retrofit

import app.media.model2.ResultConsumer
import app.network.sign.SignInterceptor
import okhttp3.OkHttpClient

/** Set-up of the area service's client (LazyServices.cachedService): its requests are signed (SignInterceptor). */
object ProgressListener : ResultConsumer<OkHttpClient.Builder> {
    override fun accept(value: OkHttpClient.Builder) {
        value.addInterceptor(SignInterceptor())
    }
}
