package app.animation.lottie

import app.media.model2.FragmentCallback
import kotlinx.coroutines.delay

suspend fun refreshLoop(
    owner: AnimationViewModel,
    callback: FragmentCallback<Int, Int, Boolean>,
) {
    delay(2000L)
    callback(0,0,true);
}
