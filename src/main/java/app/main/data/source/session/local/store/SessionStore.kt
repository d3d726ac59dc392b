package app.main.data.source.session.local.store

import androidx.lifecycle.MutableLiveData

/** The saved session of the weather screens, as [SessionManager.load] last read it ("" when none is saved). */
object SessionStore {

    @JvmField
    val state = MutableLiveData<String>()
}
