/*
 * Base dialog fragment that inflates its view once through the subclass's createView and returns
 * that same view from every later onCreateView, detaching it from its old parent first. The three
 * show overrides do nothing while the fragment is already added, so repeated calls cannot add it
 * twice. Subclasses get a DialogPresenter built lazily from this fragment.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ad.sdk.util.common.view.ViewUtils
import app.livedata.DialogPresenter

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**第一次创建的View，之后每次onCreateView都复用它*/
    private var rootView: View? = null

    protected val presenterLazy = lazy {
        DialogPresenter(this)
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    open override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Always reuse the first inflated view.
        if (rootView != null) {
            // A View can have only one parent, so the reused view must leave its previous
            // container before it is attached again.
            ViewUtils.removeFromParent(rootView!!)
        } else {
            rootView = createView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    // Show only if the dialog is not added yet.
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.showNow(manager, tag)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (!isAdded) {
            return super.show(transaction, tag)
        }
        // Returns 0 when the dialog is already added and this transaction is not used to show it.
        return 0
    }

    /**
     * 代替onCreateView的方法，只在还没有View时调用；复用已有View时onCreateView会先调用[ViewUtils.removeParent]方法。
     */
    protected abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

}
