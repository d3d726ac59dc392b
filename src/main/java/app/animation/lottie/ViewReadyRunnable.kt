package app.animation.lottie

import com.owh.r.StringDecoder as StringCodec
import app.countdown.LogUtils
import com.owh.r.StringDecoder
import com.belravan.container.ContainerActivity

class ViewReadyRunnable(private val view: ContainerActivity) : Runnable {
    override fun run() {
        LogUtils.logInfo(StringCodec.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 24))
        val vm = view.viewModel as AnimationViewModel
        vm.started.setValue(true)
    }
}
