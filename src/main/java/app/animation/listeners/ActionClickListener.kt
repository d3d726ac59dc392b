package app.animation.listeners

import android.view.View

class ActionClickListener(val viewModel: LottieFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        viewModel.finishFlow()
    }
}
