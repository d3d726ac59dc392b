/*
 * Captures the generic type List<String> so Gson can deserialise string lists.
 */
package app.config8

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
