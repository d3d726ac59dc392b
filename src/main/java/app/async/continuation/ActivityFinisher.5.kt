package app.async.continuation

import app.config.model2.AnimationParams
import app.ui.base.BaseBindingFragment
import app.util.text.formatLabel

class ActivityFinisher : BaseBindingFragment() {
    lateinit var argument: AnimationParams

    companion object {
    }

    // Picks one of the four labels by position (1..4) and formats it; null for other positions or a missing label.
    fun resolveName(i: Int): String? {
        val label = when (i) {
            1 -> argument.firstLabel
            2 -> argument.secondLabel
            3 -> argument.thirdLabel
            4 -> argument.fourthLabel
            else -> null
        }
        return label?.let { formatLabel(it) }
    }

}
