/*
 * A header view that inflates its layout into itself and exposes setters for its last-time and
 * warning texts.
 */
package app.ui.status.view

import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ui.binding.StatusHeaderBinding

class StatusHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot set to true, so the header's views live directly inside this
     * LinearLayout.
     */
    val binding: StatusHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.ijo, this, true)

    fun setLastTimeHint(hint: String) {
        binding.lastTimeText.text = hint
    }

    fun setWarnHint(hint: String) {
        binding.warnText.text = hint
    }

}
