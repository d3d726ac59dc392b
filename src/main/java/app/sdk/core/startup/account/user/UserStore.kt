package app.sdk.core.startup.account.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.kit.core.storage.local.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the signed-in user of the SDK. The user is kept in the app's key-value store and
 * published through [user].
 */
class UserStore private constructor() {

    /** A user: its id and its number. */
    data class User(val id: String, val number: Int)

    private val userData = MutableLiveData<User?>()

    val user: LiveData<User?> get() = userData

    /**
     * Reloads the stored user and publishes it when it changed, or always when [force] is set.
     */
    suspend fun refresh(force: Boolean) = withContext(Dispatchers.IO) {
        val stored = load()
        if (force || stored != userData.value) {
            userData.postValue(stored)
        }
    }

    /** Publishes [user] as the current user. */
    fun update(user: User?) {
        userData.postValue(user)
    }

    /** Stores [user] (or clears the stored user when null). */
    fun save(user: User?) {
        Prefs.putString(KEY_ID, user?.id ?: "")
        Prefs.putString(KEY_NUMBER, user?.number?.toString() ?: "")
    }

    private fun load(): User? {
        val id = Prefs.getString(KEY_ID).orEmpty()
        if (id.isEmpty()) return null
        return User(id, Prefs.getString(KEY_NUMBER).orEmpty().toIntOrNull() ?: 0)
    }

    companion object {
        private const val KEY_ID = "sdk_user_id"
        private const val KEY_NUMBER = "sdk_user_number"

        private val instance by lazy { UserStore() }

        @JvmStatic
        fun get(): UserStore = instance
    }
}
