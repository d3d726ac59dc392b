package app.render.core

import com.airbnb.lottie.LottieListener

/** A Lottie result listener whose callback is named accept. */
interface Consumer2<T> : LottieListener<T> {
    fun accept(value: T)

    override fun onResult(result: T) = accept(result)
}
