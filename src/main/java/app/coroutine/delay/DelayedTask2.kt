package app.coroutine.delay

import kotlinx.coroutines.delay

// 지연된 작업을 수행하는 클래스2
class DelayedTask2 : suspend () -> Boolean {
    // 작업을 수행하는 메소드
    override suspend fun invoke(): Boolean {
        delay(700) // 700ms 동안 대기
        // Always true; cancellation during the delay throws instead of returning.
        return true
    }
}
