/*
 * A full-screen activity that inflates its layout through data binding inside readArguments. It
 * lets content draw under a transparent status bar and into the display cutout, and wires the
 * toolbar's navigation button to a back handler. Both setTitle overloads copy the title onto the
 * toolbar, and containerViewId reports the bound container's id to the base class.
 */
package com.example.database

import android.graphics.Color
import android.host.app.R
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.core.ui.databinding.ProgressListener
import app.ui.shell.BackClickListener
import com.torlevo.FragmentRouterActivity

class ImmersiveActivity : FragmentRouterActivity() {

    /**
     * Assigned only in readArguments; containerViewId and both setTitle overloads read it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressListener

    override val containerViewId: Int get() = binding.container.id

    override fun readArguments(bundle: Bundle?) {
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_immersive
            )
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // These flags let the layout extend beneath the status bar while keeping insets stable,
        // which is why the bar is made transparent just before.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // layoutInDisplayCutoutMode exists only from API 28, hence the version check, and the
        // edited attributes are assigned back to the window so the change takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    /**
     * Super runs first so the activity's own title stays in sync, then the same title goes to the
     * toolbar; the Int overload does the same with a resource id.
     */
    override fun setTitle(charSequence: CharSequence?) {
        super.setTitle(charSequence)
        binding.toolbarLayout.toolbar.title = charSequence
    }

    override fun setTitle(i: Int) {
        super.setTitle(i)
        binding.toolbarLayout.toolbar.setTitle(i)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
