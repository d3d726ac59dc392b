package com.prirevio

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity2

/**
 * Screen that shows one fragment, named by class in its intent ([EXTRA_FRAGMENT]), with the intent's extras as
 * the fragment's arguments. [fragment] keeps that first fragment; [popFragmentOrFinish] goes back one step.
 */
open class MetaFragmentActivity : BaseActivity2() {

    open val containerId: Int
        get() = android.R.id.content

    var fragment: Fragment? = null

    override fun initViews() {
        val shown = supportFragmentManager.findFragmentById(containerId)
        if (shown != null) {
            fragment = shown
            return
        }
        val name = intent.getStringExtra(EXTRA_FRAGMENT)
        if (name.isNullOrEmpty()) {
            finish()
            return
        }
        val first = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        first.arguments = intent.extras
        fragment = first
        supportFragmentManager.beginTransaction().replace(containerId, first, name).commitNow()
    }

    fun popFragmentOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finishActivity()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"

        @JvmStatic
        fun intent(context: Context, host: Class<out MetaFragmentActivity>, fragment: Class<out Fragment>): Intent =
            Intent(context, host).putExtra(EXTRA_FRAGMENT, fragment.name)
    }
}
