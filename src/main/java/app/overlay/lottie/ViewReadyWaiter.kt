package app.overlay.lottie

import android.view.View
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val initStub = StringDecoder.decode(byteArrayOf(), 8)


// 뷰의 너비나 높이가 생길 때까지 최대 3초 동안 50ms 간격으로 기다린 뒤 action을 실행합니다. 시간이 지나면 실행하지 않습니다.
fun runWhenSized(scope: CoroutineScope, target: View, action: () -> Unit) {
    scope.launch {
        val start = System.currentTimeMillis()
        var ready = true
        while (true) {
            if (System.currentTimeMillis() - start >= 3000L) {
                ready = false
                break
            }
            if (target.width > 0 || target.height > 0) break
            delay(50L)
        }
        if (ready) {
            action()
        }
    }
}
