/*
 * Builds a date-check strip: it inflates a data-bound layout into itself, writes today's formatted
 * date plus a weekday suffix, and hands this view to listeners on the previous and next buttons.
 * Each time the view becomes visible, it builds a fresh DialogBuilder configuration and
 * CalendarDialog. It then replaces the checkbox listener with one that holds that dialog and this
 * view. Other classes can read and replace clickCallback and currentDate.
 */
package com.ralrazo.widget

import android.content.Context
import android.graphics.Color
import android.datecheck.app.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.owh.r.StringDecoder
import com.owh.r.StringDecoder as StringCipher
import app.ui.main.databinding.DateCheckBinding
import app.picker.date.options.DialogBuilder
import app.picker.date.view.CalendarDialog
import app.click.actions.DateCheckListener
import app.click.actions.ViewAssignAction
import app.click.actions.DateAssignAction
import app.click.actions.ExpiryClickListener
import app.click.actions.ClearClickListener as ProgressListener
import app.audio.util.EmptyPageSink
import app.audio.util.FinishActionHolder
import app.audio.util.ReadyActionHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Passing this view with attachToRoot true adds the layout's children directly to this
     * LinearLayout. Because this line comes before init, the binding is ready when init runs.
     */
    val binding: DateCheckBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_check, this, true)

    @JvmField var clickCallback: (Long) -> Unit = { }

    /**
     * Starts as the moment the view was constructed.
     */
    var currentDate: Date = Date()

    var anchorView: View? = null // 锚定视图引用

    init {
        // 显示当前日期及星期
        val today = SimpleDateFormat(
            StringCipher.decode(byteArrayOf(), 20), Locale.CHINA
        ).format(Date())
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives 0 to 6. For example,
        // Wednesday gives 4 - 1 = 3.
        val dayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        binding.dateText.text = "$today${
            arrayOf<String>()[if (dayIndex >= 0) dayIndex else 0]
        }"

        // Both listeners get this view so they can act on it.
        binding.prevButton.setOnClickListener(ProgressListener(this))
        binding.nextButton.setOnClickListener(ExpiryClickListener(this))
    }

    // 视图变为可见时创建日期弹窗，并绑定复选框监听
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only VISIBLE rebuilds the dialog; INVISIBLE and GONE skip it. Android also calls this
        // when an ancestor's visibility changes, so a rebuild can happen repeatedly.
        if (visibility == VISIBLE) {
            // Seeds the dialog with the current time in the default time zone.
            val calendar = Calendar.getInstance()
            val container = binding.container
            val viewAssignAction = ViewAssignAction(this)
            val dateAssignAction = DateAssignAction(this)
            val options = DialogBuilder(2)
            options.context = context
            options.action = EmptyPageSink.INSTANCE
            options.cancelable = true
            options.calendar = calendar
            // Both action holders wrap actions built around this view: FinishActionHolder becomes
            // the listener and ReadyActionHolder becomes the binder.
            val finishActionHolder = FinishActionHolder(viewAssignAction)
            options.layoutRes = R.layout.date_picker_dialog
            options.listener = finishActionHolder
            options.binder = ReadyActionHolder(dateAssignAction)
            options.radius = 13
            options.dimBackground = true
            options.titleColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 144))
            options.maskColor = Color.BLACK
            // Six flags, with only the first three set.
            options.selectedMultiple = booleanArrayOf(true, true, true, false, false, false)
            val title = StringDecoder.decode(byteArrayOf(), 51)
            val subtitle = StringDecoder.decode(byteArrayOf(), 81)
            val positiveText = StringDecoder.decode(byteArrayOf(), 21)
            val negativeText = StringDecoder.decode(byteArrayOf(), 114)
            val confirmText = StringCipher.decode(byteArrayOf(), 221)
            val cancelText = StringCipher.decode(byteArrayOf(), 34)
            options.title = title
            options.subtitle = subtitle
            options.positiveText = positiveText
            options.negativeText = negativeText
            options.confirmText = confirmText
            options.cancelText = cancelText
            options.dividerHeight = 3f
            options.marginTop = 0
            options.marginBottom = 0
            options.paddingTop = 0
            options.paddingBottom = 0
            options.offset = 0
            options.elevation = 0
            options.showDivider = false
            options.dividerColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 52))
            options.count = 5
            options.container = container
            options.autoDismiss = false
            val dialog = CalendarDialog(options)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            // The dialog is not shown here; the new checkbox listener receives it along with this
            // view.
            binding.checkBox.setOnCheckedChangeListener(DateCheckListener(dialog, this))
        }
    }

    /**
     * Setting the checked state calls the checkbox listener whenever the state actually changes.
     */
    fun setCheckBoxState(boolean: Boolean) {
        binding.checkBox.isChecked = boolean
    }

    fun setClickCallback(callback: (Long) -> Unit) {
        clickCallback = callback
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
