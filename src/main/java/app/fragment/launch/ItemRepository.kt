package app.fragment.launch

import android.content.Context
import app.permission.rx.ArouterNavigator

/** Opens one of the app's pages by its number, through the app's router. */
class ItemRepository private constructor() {

    fun openPage(context: Context, page: Int) {
        ArouterNavigator.navigate(context, page.toString())
    }

    companion object {
        val instance by lazy { ItemRepository() }

        @JvmStatic
        fun get(): ItemRepository = instance
    }
}
