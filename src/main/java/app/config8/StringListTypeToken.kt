package app.config8

import com.google.gson.reflect.TypeToken as ooOo0o0O

class StringListTypeToken : ooOo0o0O<List<String>>()
