package app.animation.lottie.vm

import androidx.lifecycle.MutableLiveData
import app.fragment.launch.BasePrompt
import app.fragment.launch.ItemRepository
import app.ui.base3.BaseViewModel

/**
 * The recommend page's model: the prompts it can offer (the registered ones) and whether a prompt chosen
 * there has been shown through.
 */
class RecommendViewModel : BaseViewModel() {

    val entries: List<BasePrompt>
        get() = ItemRepository.get().prompts().values.toList()

    val finished = MutableLiveData<Boolean>()
}
