package app.core.runtime.feature.action.dispatch.registry

import app.appinfo.model.CardContent
import app.registry.FragmentHost

/**
 * The card host of one window mode. Its card carries the mode's [modeId], the key under which [Resource] keeps
 * the host; the card's texts are left empty.
 */
abstract class SplitScreenHost(private val modeId: Int) : FragmentHost() {

    override fun createNavigator(): CardContent = CardContent(modeId, "", "", "", "", "", "", "", "")
}

/** The card's id: the code it was built with. */
val CardContent.id: Int get() = code
