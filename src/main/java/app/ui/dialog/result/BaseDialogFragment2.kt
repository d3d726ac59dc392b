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

    // The window's gravity, its width (as [maxProgress]) and the lifecycle it follows, as the dialogs name them.
    open val gravity: Int get() = Gravity.CENTER

    open val maxProgress: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val backgroundDrawable: Drawable? get() = null

    open fun observerLifecycle(): Lifecycle? = null

    open fun getDialogWidth(): Int = getPreferredWidth()

    open fun getDialogHeight(): Int = getPreferredHeight()

    // The size the dialog asks for, when it names no width or height of its own.
    open fun getPreferredWidth(): Int = maxProgress

    open fun getPreferredHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    // The window's background; null keeps the theme's.
    open fun getDialogBackground(): Drawable? = backgroundDrawable ?: createDrawable()

    open fun createDrawable(): Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container)?.root

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
        dialog?.window?.setGravity(gravity)
        getDialogBackground()?.let { dialog?.window?.setBackgroundDrawable(it) }
    }

    fun setResult(result: Int) {
        this.result = result
    }

    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result?.let { results.onNext(it) }
        results.onComplete()
    }
}
