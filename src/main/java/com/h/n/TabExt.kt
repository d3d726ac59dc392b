package com.h.n

import app.tabs.TabSelectionListener
import app.tabs.TabsPresenter
import com.google.android.material.tabs.TabLayout

/** A listener that passes the presenter's tab selections on to its host; the screen adds it once. */
val TabsPresenter.tabSelectionListener: TabLayout.OnTabSelectedListener
    get() = TabSelectionListener(this)
