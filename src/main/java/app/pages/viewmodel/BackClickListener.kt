package app.pages.viewmodel

import android.view.View

/* Finishes the hosting activity when the back button is clicked */
class BackClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
