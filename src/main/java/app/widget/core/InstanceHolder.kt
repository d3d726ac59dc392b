package app.widget.core

import app.pages.loader.PageLoader

/**
 * The widget's shared data source: the page loader that the widget refresh asks for items.
 */
object InstanceHolder {
    val instance: PageLoader
        get() = PageLoader.getInstance()
}
