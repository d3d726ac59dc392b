package app.common.core

import android.content.Context
import android.util.Log
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

/** Loads a Lottie composition from the app's assets; the listener set on the load gets it when it is parsed. */
object AdItem {

    @JvmStatic
    fun load(context: Context, assetName: String): Loading = Loading(LottieCompositionFactory.fromAsset(context, assetName))

    class Loading(private val task: LottieTask<LottieComposition>) {
        fun setListener(listener: LottieListener<LottieComposition>): Loading {
            task.addListener(listener)
            task.addFailureListener { Log.w("AdItem", "composition not loaded", it) }
            return this
        }
    }
}
