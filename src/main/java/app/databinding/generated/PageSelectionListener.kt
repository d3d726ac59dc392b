/*
 * Sets the host's mode from the selected ViewPager page. Page 0 gets one decoded string and every
 * other page gets another. The scroll callbacks are empty because only selection matters.
 */
package app.databinding.generated

import androidx.viewpager.widget.ViewPager
import com.owh.r.StringDecoder as TextDecoder
import com.grid.GalleryActivity
import com.owh.r.StringDecoder

class PageSelectionListener(
    val host: GalleryActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // Any position other than 0 falls to the second value.
        host.mode = if (position == 0) {
            TextDecoder.decode(byteArrayOf(), 190)
        } else {
            StringDecoder.decode(byteArrayOf(), 72)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
