package app.filter.list.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The widget page's model, under the name its prefetch row ([PrefetchTask]) uses. */
typealias ConfigHolder = PickerViewModel

/** The scope the model's background work runs in: its [viewModelScope], cancelled with the model. */
val PickerViewModel.coroutineScope: Lazy<CoroutineScope>
    get() = lazyOf(viewModelScope)
