package app.fragment.launch

import android.content.Context
import app.permission.rx.ArouterNavigator

/** Opens one of the app's pages by its number, through the app's router. */
class ItemRepository private constructor() {

    fun openPage(context: Context, page: Int) {
        ArouterNavigator.navigate(context, page.toString())
    }

    private val promptsById = LinkedHashMap<Int, BasePrompt>()

    /** Registers [prompt] under the type of its popup; a later prompt of the same type replaces it. */
    fun register(prompt: BasePrompt) {
        synchronized(promptsById) { promptsById[prompt.cache.type] = prompt }
    }

    fun unregister(type: Int) {
        synchronized(promptsById) { promptsById.remove(type) }
    }

    /** The prompt registered under [type], or null. */
    fun find(type: Int): BasePrompt? = synchronized(promptsById) { promptsById[type] }

    fun prompts(): Map<Int, BasePrompt> = synchronized(promptsById) { LinkedHashMap(promptsById) }

    /** Which step of the launch the pages are opened in; the result page is shorter in the first two. */
    enum class Mode { NONE, PRIMARY, SECONDARY }

    class State {
        @Volatile
        var mode: Mode = Mode.NONE
    }

    companion object {
        val instance by lazy { ItemRepository() }

        private val state = State()

        @JvmStatic
        fun getState(): State = state

        @JvmStatic
        fun get(): ItemRepository = instance
    }
}
