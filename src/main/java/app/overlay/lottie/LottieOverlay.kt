/*
 * Builds a looping or one-shot Lottie view, places it inside a host group beside an anchor view,
 * and removes it again. The constructor picks the source once: a raw resource when folder and name
 * both match fixed decoded values, otherwise the asset folder and animation name. addTo reads
 * window positions, so both views must be laid out first.
 */
package app.overlay.lottie

import android.rfvacoy.attvwjuz.R
import android.view.View
import android.view.ViewGroup
import com.owh.r.StringDecoder as TextDecoder
import app.devicecheck.common.util.DensityUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.owh.r.StringDecoder

/**
 * 애니메이션 뷰만 담당하는 단순 헬퍼입니다.
 */
class LottieOverlay(
    var assetFolder: String = TextDecoder.decode(byteArrayOf(), 190),
    var animationName: String = StringDecoder.decode(byteArrayOf(), 34),
    var looping: Boolean = true,
) {
    /**
     * Zero means no raw resource was chosen, so addTo loads from assets instead.
     */
    private var rawResId: Int = 0

    init {
        if (assetFolder == StringDecoder.decode(byteArrayOf(), 65) && animationName == TextDecoder.decode(byteArrayOf(), 84)) {
            rawResId = R.raw.zvi
        }
    }

    fun addTo(
        hostGroup: ViewGroup,
        anchorView: View,
        deltaXPx: Int,
        deltaYPx: Int,
        heightDp: Float
    ): View {
        // 호스트, 앵커의 좌표를 가져옵니다.
        val hostLoc = IntArray(2)
        val anchorLoc = IntArray(2)
        hostGroup.getLocationInWindow(hostLoc)
        // Anchor minus host window position gives the anchor's offset inside the host, e.g. 300
        // minus 100 is 200.
        anchorView.getLocationInWindow(anchorLoc)

        val context = hostGroup.context
        val lottie = LottieAnimationView(context).apply {
            if (rawResId != 0) {
                setAnimation(rawResId)
            } else {
                setImageAssetsFolder(assetFolder)
                setAnimation(animationName)
            }
            if (looping) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        val side = DensityUtils.dpToPx(heightDp)
        val initialX = anchorLoc[0] - hostLoc[0] + anchorView.width / 2 + deltaXPx
        // The view's left edge sits at the anchor's horizontal centre, while the square is centred
        // vertically, e.g. anchor height 100 and side 40 give 30.
        val initialY = anchorLoc[1] - hostLoc[1] + (anchorView.height - side) / 2 + deltaYPx
        lottie.x = initialX.toFloat()
        lottie.y = initialY.toFloat()

        hostGroup.addView(lottie, android.view.ViewGroup.LayoutParams(side, side))
        return lottie

    }
    /**
     * 애니메이션 뷰를 부모 그룹에서 제거합니다.
     */
    fun detach(view: View?) {
        // A null view or one without a parent is ignored.
        val parent = view?.parent ?: return
        if (parent is ViewGroup) parent.removeView(view)
    }
}
