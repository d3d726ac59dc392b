package app.fragment.launch

/** The prompts that can be launched, by id, and the mode they run in. */
class AdManager private constructor() {

    @Volatile
    var mode: AdMode = AdMode.NONE

    fun prompts(): Map<Int, BasePrompt> = ItemRepository.get().prompts()

    companion object {
        private val shared by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}
