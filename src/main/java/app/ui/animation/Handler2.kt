package app.ui.animation

import androidx.fragment.app.FragmentActivity

/** The helper a view-model page keeps for its [activity] (app.ui.base3.BaseVmFragment's handler). */
class Handler2(val activity: FragmentActivity)
