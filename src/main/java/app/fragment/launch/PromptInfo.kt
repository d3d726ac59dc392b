package app.fragment.launch

import app.cache.parcel.TripleRecord
import app.core.ui.launch.state.LaunchState

/** A prompt's name and the animation config ([triple]: raw resource in count, frame ranges) of its first page. */
class PromptInfo(val name: String, val triple: TripleRecord?)

/** How far a prompt's launch has got. */
class LaunchStatus {
    @Volatile
    var state: LaunchState = LaunchState.INITIAL
}

/** Gives the animation config of a prompt's page. */
fun interface RecordSource {
    fun getRecord(): TripleRecord?
}
