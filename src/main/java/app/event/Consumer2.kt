package app.event

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/** A Lottie composition listener whose callback is named accept. */
interface Consumer2 : LottieListener<LottieComposition> {
    fun accept(event: Any)

    override fun onResult(result: LottieComposition) = accept(result)
}
