package app.instance

import app.binding.mapper.component.AppComponent
import app.ui.base.StartupInitializer

/** The input of the one-shot start-up ([app.startup.OneShotStartup]): the component's start-up module. */
fun AppComponent.provideStartupInput(): StartupInitializer = component
