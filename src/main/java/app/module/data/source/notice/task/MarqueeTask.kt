package app.module.data.source.notice.task

import app.module.data.source.notice.view.NoticeView

/** Moves [view] on to its next notice every [seconds] seconds while it has more than one. */
class MarqueeTask(private val view: NoticeView, private val seconds: Int) : Runnable {
    override fun run() {
        view.firstRound = false
        if (view.items.size < 2) {
            return
        }
        view.currentIndex = (view.currentIndex + 1) % view.items.size
        view.showCurrent()
        view.scrollHandler?.postDelayed(this, seconds * 1000L)
    }
}
