package app.animation.lottie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.owh.r.StringDecoder as TextDecoder

class AnimationViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(classz: Class<T>): T {
        if (classz.isAssignableFrom(AnimationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AnimationViewModel() as T
        } else {
            throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 205))
        }
    }

}
