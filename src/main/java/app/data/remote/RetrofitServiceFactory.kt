/*
 * Builds Retrofit services for ConfigApi or any other interface, and invoking the object returns a
 * ConfigApi. Each create call makes a fresh Gson, HTTP client and Retrofit instance, so repeated
 * calls rebuild all of them.
 */
package app.data.remote

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import app.ad.config.AliasFieldNamingStrategy
import app.core.binding4.network.NetworkClient
import app.core.binding4.network.adapter.ResponseCallAdapterFactory as ProgressListener
import app.network2.ConfigApi
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitServiceFactory : () -> ConfigApi {
	override fun invoke(): ConfigApi = create(ConfigApi::class.java)

	/** A service of the config server, on the same client, converters and call adapters. */
	fun <T> create(service: Class<T>): T {
		val gson =
			Gson()
				.newBuilder()
				.setFieldNamingStrategy(AliasFieldNamingStrategy())
				.create()

		val client =
			NetworkClient.createClient(
				ClientOptions.DEFAULT
			)

		// RxJava calls subscribe on the io scheduler. Retrofit tries call adapter factories in the
		// order they were added, so ResponseCallAdapterFactory is reached only for return types
		// the RxJava factory declines.
		val builder = Retrofit.Builder()
			.client(client)
			.baseUrl(Resource.connectedFlag)
			.addCallAdapterFactory(
				RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
			)
			.addConverterFactory(
				GsonConverterFactory.create(gson)
			)
			.addCallAdapterFactory(
				ProgressListener(null)
			)
			.build()

		return builder.create(
			service
		)
	}
}
