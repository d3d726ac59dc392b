package app.config4

import androidx.lifecycle.ViewModelProvider

/** Makes a screen's view model from its class (the factory that the start-up hands to the component registry). */
class ModelClassProvider : ViewModelProvider.NewInstanceFactory()
