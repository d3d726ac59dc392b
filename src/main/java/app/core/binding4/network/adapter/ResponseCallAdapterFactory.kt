package app.core.binding4.network.adapter

import app.media.model2.ResultConsumer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a service method return [Deferred]: the call starts at once and the deferred completes with the body,
 * or fails with the error ([HttpException] for an unsuccessful answer), which [errorListener] also gets.
 * Other return types are left to the next factory.
 */
class ResponseCallAdapterFactory(private val errorListener: ResultConsumer<Throwable>?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        require(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<T>" }
        return DeferredAdapter<Any?>(getParameterUpperBound(0, returnType), errorListener)
    }

    private class DeferredAdapter<T>(
        private val responseType: Type,
        private val errorListener: ResultConsumer<Throwable>?
    ) : CallAdapter<T, Deferred<T>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        fail(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) = fail(t)

                private fun fail(t: Throwable) {
                    errorListener?.accept(t)
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
