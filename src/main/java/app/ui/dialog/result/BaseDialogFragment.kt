/*
 * Base for dialog fragments that report a typed result through a FragmentResultSubject.
 * observeResult creates the subject on first use and shows this fragment; the subclass later calls
 * sendResult, which emits into that same subject. The view comes from a subclass-made binding that
 * is given the fragment as lifecycle owner one frame after onActivityCreated and is unbound in
 * onDestroyView. The inner dialog sizes, backs and places its window from the overridable hooks.
 */
package app.ui.dialog.result

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.common.platform.util.ext.dimen.dp
import app.ui.common.dialog.base.fragment.AppDialogFragment
import app.ui.base.DisplayUtil
import app.ui.drawable.RoundRectDrawable
import io.reactivex.rxjava3.core.Observable
import kotlin.math.roundToInt

abstract class BaseDialogFragment<T : Any> : AppDialogFragment() {

    var subject: FragmentResultSubject<T>? = null
    var binding: ViewDataBinding? = null

    val backgroundLazy by lazy {
        RoundRectDrawable(context, Color.WHITE).apply {
            context?.let { setCornerRadius(it.dp(8).toFloat()) }
        }
    }

    var aspectRatio = 0f
    val elevation = -1
    open val defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun createSubject(): FragmentResultSubject<T>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stores the binding so the frame callback and onDestroyView can reach it; a null binding
        // gives no view.
        return createBinding(inflater, container).also { binding = it }?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner is set on the next frame by BindingFrameCallback, not here.
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, DEFAULT_ZERO)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = FullScreenDialog(context, theme)

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds and drops the lifecycle owner so the binding stops observing once the view is
        // gone.
        binding?.apply {
            unbind()
            lifecycleOwner = null
        }
    }

    open fun getBackgroundDrawable(): Drawable = backgroundLazy

    /**
     * Screen width minus 72 dp of margin; without a context the raw value 72 is subtracted.
     */
    open fun getDialogWidth() = DisplayUtil.getScreenWidth() - (context?.dp(72) ?: 72)

    open fun getGravity() = Gravity.NO_GRAVITY

    open fun sendResult(result: T) {
        // Created lazily so sending works before observeResult, though emit drops results while
        // nothing is subscribed.
        if (subject == null) subject = createSubject()
        subject?.emit(result)
    }

    fun observeResult(manager: FragmentManager, tag: String?): Observable<T> {
        if (subject == null) subject = createSubject()
        // One subject serves the fragment; show replaces any earlier observable.
        return subject!!.show(manager, tag, this)
    }

    inner class FullScreenDialog(context: Context?, theme: Int) : AppCompatDialog(context, theme) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.also {
                it.setBackgroundDrawable(getBackgroundDrawable())
                val dialogWidth = getDialogWidth()
                // Height follows the aspect ratio when one is set, otherwise the default height.
                val dialogHeight = defaultHeight.takeUnless {
                    aspectRatio > 0f && dialogWidth > 0
                } ?: (dialogWidth / aspectRatio).roundToInt()
                it.setLayout(dialogWidth, dialogHeight)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) it.setClipToOutline(true)
                if (elevation >= 0) it.decorView.elevation = elevation.toFloat()
                if (getGravity() != Gravity.NO_GRAVITY) it.setGravity(getGravity())
            }
        }


        override fun onStart() {
            super.onStart()
            window?.also { w ->
                w.decorView?.run {
                    // Zeroes the decor view padding on each start, so content reaches the window
                    // edges.
                    setPadding(DEFAULT_ZERO, DEFAULT_ZERO, DEFAULT_ZERO, DEFAULT_ZERO)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

}
