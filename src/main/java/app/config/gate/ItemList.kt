package app.config.gate

import com.google.gson.reflect.TypeToken

/** Gson type of the list that the list cache keeps as JSON. */
class ItemList : TypeToken<List<Any>>()
