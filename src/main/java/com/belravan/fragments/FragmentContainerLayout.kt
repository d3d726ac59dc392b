/*
 * Stacks fragments vertically: each call to addFragment creates a new FrameLayout with a generated
 * view id, appends it as the last child, and attaches the given fragment to that frame through a
 * fragment transaction. The three constructors only fix the orientation, so repeated calls add one
 * frame below another.
 */
package com.belravan.fragments

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder

class FragmentContainerLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
    }


    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        try {
            val fragmentLayout = FrameLayout(context)
            // A freshly generated id makes the transaction target this frame and not a frame added
            // by an earlier call.
            fragmentLayout.id = generateViewId()
            addView(fragmentLayout)
            // The tag is the class's simple name, so two fragments of the same class get the same
            // tag; commitAllowingStateLoss does not throw after the activity state is saved, but
            // the transaction may then be lost on restore.
            fragmentManager.beginTransaction()
                .add(fragmentLayout.id, fragment, fragment.javaClass.simpleName).commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any exception is logged at verbose level and swallowed; if it came after addView,
            // the empty frame stays in the layout.
            Logger.verboseFormat(
                TextDecoder.decode(byteArrayOf(), 90),
                TextDecoder.decode(byteArrayOf(), 145) + e
            )
        }
    }
}
