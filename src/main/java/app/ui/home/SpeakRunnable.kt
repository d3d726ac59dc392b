/*
 * Running it sets loadingFlag to true on the fragment's FeedViewModel.
 */
package app.ui.home

import app.feed.state.FeedViewModel

class SpeakRunnable(val viewModel: ReadAloudFragment) : Runnable {

    override fun run() {

        val memoryModel = viewModel.mModel as FeedViewModel

        memoryModel.loadingFlag.value = true
    }
}
