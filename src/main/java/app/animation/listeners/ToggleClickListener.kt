package app.animation.listeners

import android.view.View

class ToggleClickListener(val viewModel: LottieFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        viewModel.startDownload()
    }
}
