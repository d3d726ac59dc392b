/*
 * Binds a Wi-Fi list row to a ParcelablePageState. Setting the page state marks a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits and recolors the SSID text.
 * dirtyFlags is shared between the setter and the binding pass, so every access to it is
 * synchronized.
 */
package app.ui.binding3

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.wifiscan.app.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.pkginfo.ThemeColorUtils
import app.cache.parcel.ParcelablePageState
import com.owh.r.StringDecoder

open class WifiItemBinding private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ViewDataBindingBase(component, view, 0,
    bindings[1] as TextView?, bindings[4] as TextView?, bindings[3] as ImageView?, bindings[2] as ImageView?,
    bindings[0] as ConstraintLayout?) {

    /**
     * Maps five view slots. Indices 2 to 4 come from the viewsWithIds table, and slots 0 and 1,
     * absent from it, are found through view tags.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds))

    @JvmField
    var dirtyFlags: Long = -0x1

    init {
        this.ssidText.setTag(null)
        this.rootLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is folded into the full rebind; both
            // bits fall under the 0x3 mask anyway.
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 15 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (15 == variableId) {
            pageState = variable as ParcelablePageState?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var highlighted = false
        val dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing inside one lock means a page state set during this pass raises
            // fresh bits and requests its own rebind.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val pageState = this.pageState

        if (dirtyFlags and 0x3L != 0L) {
            if (pageState != null) {
                highlighted = pageState.highlighted
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            val context = ssidText.context
            // A null page state leaves highlighted false, which selects the fixed color instead of
            // the theme's secondary color.
            if (highlighted) {
                ssidText.setTextColor(ThemeColorUtils.getSecondaryColor(context))
            } else {
                ssidText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 225)))
            }
        }
    }

    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.r5b, 2)
            put(R.id.we2, 3)
            put(R.id.xqn, 4)
        }
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
