package com.h.n

import app.tabs.TabSelectionListener
import app.tabs.TabsPresenter
import com.google.android.material.tabs.TabLayout

/** The tab's text (set from its item's tag by the tabs presenter), or null. */
val TabLayout.Tab.oOO0OO0O: String?
    get() = text?.toString()

/** A listener that passes the presenter's tab selections on to its host; the screen adds it once. */
val TabsPresenter.tabSelectionListener: TabLayout.OnTabSelectedListener
    get() = TabSelectionListener(this)
