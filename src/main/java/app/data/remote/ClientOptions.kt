package app.data.remote

import app.media.model2.ResultConsumer
import app.network.sign.SignInterceptor
import okhttp3.OkHttpClient

/** Extra set-up of the config server's OkHttp client, given to NetworkClient.createClient. */
internal class ClientOptions private constructor(private val signRequests: Boolean) : ResultConsumer<OkHttpClient.Builder> {

    override fun accept(value: OkHttpClient.Builder) {
        if (signRequests) value.addInterceptor(SignInterceptor())
    }

    companion object {
        /** Requests are signed with the app's common parameters (SignInterceptor). */
        @JvmField
        val DEFAULT = ClientOptions(signRequests = true)
    }
}
