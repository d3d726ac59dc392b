package network.retrofit

import app.net.client.HttpClients
import app.network.sign.SignInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The shared clients' set-up (HttpClients.configurer) once LazyServices makes its service: requests are signed. */
class AdInitListener : HttpClients.ClientConfigurer {

    override fun configureOkHttp(builder: OkHttpClient.Builder) {
        builder.addInterceptor(SignInterceptor())
    }

    override fun configureRetrofit(serviceClass: Class<*>, builder: Retrofit.Builder) {
    }
}
