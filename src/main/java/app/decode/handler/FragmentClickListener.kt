package app.decode.handler

import android.view.View
import com.owh.r.StringDecoder
import app.util.text.StringAppender as StringUtils

/**
 * Takes the fragment's pending visibility callback, clears it and runs it once with `true`.
 */
class FragmentClickListener(val fragment: AppInfoFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        var fetch = fragment
        val fetchedListener = fetch.visibilityCallback
        fetch.visibilityCallback = null
        StringUtils.dispatch(byteArrayOf(), 214, StringDecoder.decode(byteArrayOf(), 251), fetch.viewModel.settings.key)
        fetchedListener?.accept(fetch, true)
    }
}
