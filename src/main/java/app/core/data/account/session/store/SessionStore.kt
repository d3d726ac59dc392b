package app.core.data.account.session.store

/** The account session: the state it is in now ([Session.currentState]), which the app moves on with [Session.moveTo]. */
object SessionStore {

    @JvmStatic
    val session = Session()

    class Session {
        @Volatile
        private var state: Any? = null

        fun currentState(): Any? = state

        fun moveTo(next: Any?) {
            state = next
        }
    }
}
