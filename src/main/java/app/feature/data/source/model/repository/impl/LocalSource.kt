package app.feature.data.source.model.repository.impl

import android.content.Context

/** The codes of the areas picked in the area picker, newest last, kept in the app's preferences. */
class LocalSource(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun saveToBundle(code: String) {
        val codes = savedCodes().filterNot { it == code } + code
        prefs.edit().putString(KEY, codes.joinToString(",")).apply()
    }

    fun savedCodes(): List<String> = prefs.getString(KEY, "").orEmpty().split(',').filter { it.isNotEmpty() }

    companion object {
        const val PREFS = "area_picks"
        const val KEY = "codes"
    }
}
