package app.functions

import com.airbnb.lottie.LottieListener

/** A Lottie failure listener whose callback is named onError. */
interface Consumer2 : LottieListener<Throwable> {
    fun onError(throwable: Any)

    override fun onResult(result: Throwable) = onError(result)
}
