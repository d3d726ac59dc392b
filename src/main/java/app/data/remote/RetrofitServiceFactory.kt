package app.data.remote

import rxcall.retrofit.adapter.factory.AMapLocationSubscriber
import app.ad.config.AliasFieldNamingStrategy
import app.core.binding4.network.NetworkClient
import app.binding4.http.adapter.ProgressListener
import app.network2.ConfigApi
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitServiceFactory : () -> ConfigApi {
	override fun invoke(): ConfigApi {
		val gson =
			Gson()
				.newBuilder()
				.setFieldNamingStrategy(AliasFieldNamingStrategy())
				.create()

		val client =
			NetworkClient.instance.createClient(
				ClientOptions.DEFAULT
			)

		val builder = Retrofit.Builder()
			.client(client)
			.baseUrl(Resource.connectedFlag)
			.addCallAdapterFactory(
				AMapLocationSubscriber.create(Schedulers.io())
			)
			.addConverterFactory(
				GsonConverterFactory.create(gson)
			)
			.addCallAdapterFactory(
				ProgressListener(null)
			)
			.build()

		return builder.create(
			ConfigApi::class.java
		)
	}
}
