package app.ui.dialog.result

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog made of a binding whose result is an int (the button chosen, as [DialogInterface.BUTTON_POSITIVE]
 * or [DialogInterface.BUTTON_NEGATIVE]): [showForResult] shows it and emits that result once it is dismissed.
 */
abstract class BaseDialogFragment2 : AppCompatDialogFragment() {

    private val results = PublishSubject.create<Int>()

    private var result: Int? = null

    // The dialog's content; without one the dialog has no view of its own.
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    // Other names the dialogs give their content: inflateBinding, or onCreateView without the saved state.
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBinding(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        inflateBinding(inflater, container)

    // The window's gravity, its width (as [maxProgress]) and the lifecycle it follows, as the dialogs name them.
    open val gravity: Int get() = Gravity.CENTER

    open val maxProgress: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val backgroundDrawable: Drawable? get() = null

    // The same width, height and background under the names the download dialog gives them.
    open val layoutId: Int get() = maxProgress

    open val dialogTheme: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val background: Drawable? get() = backgroundDrawable

    open fun observerLifecycle(): Lifecycle? = null

    open fun getDialogWidth(): Int = getPreferredWidth()

    open fun getDialogHeight(): Int = getPreferredHeight()

    // The height a dialog asks for when shown at full size; by default its ordinary height.
    open fun getExpandedHeight(): Int = getDialogHeight()

    // The size the dialog asks for, when it names no width or height of its own.
    open fun getPreferredWidth(): Int = getWidth()

    open fun getPreferredHeight(): Int = height

    // The same width and height under the names the toolbar dialog gives them.
    open fun getWidth(): Int = layoutId

    open val height: Int get() = dialogTheme

    // The height (dp) of the part a sheet-like dialog keeps in view at the top; the plain dialog keeps all of it.
    open fun getPeekHeight(): Int = 0

    // The window's background; null keeps the theme's.
    open fun getDialogBackground(): Drawable? = background ?: createDrawable()

    open fun createDrawable(): Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)?.root

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
        dialog?.window?.setGravity(gravity)
        getDialogBackground()?.let { dialog?.window?.setBackgroundDrawable(it) }
    }

    fun setResult(result: Int) {
        this.result = result
    }

    // The result under the name the dialogs' buttons use (resultCode = x, or setResultCode(x)).
    var resultCode: Int
        get() = result ?: 0
        @JvmName("updateResultCode") set(value) {
            result = value
        }

    fun setResultCode(code: Int) {
        resultCode = code
    }

    // Hands [code] to the result's observers when the dialog has already closed (after [onDismiss]).
    fun notifyDismissed(code: Int) {
        result = code
        if (!results.hasComplete()) results.onNext(code)
    }

    fun showDialog(manager: FragmentManager, tag: String) {
        show(manager, tag)
    }

    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return results
    }

    // The same as [showForResult], as the dialogs' callers name it.
    fun observeResult(manager: FragmentManager, tag: String): Observable<Int> = showForResult(manager, tag)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result?.let { results.onNext(it) }
        results.onComplete()
    }
}
