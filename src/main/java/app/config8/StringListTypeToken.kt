package app.config8

import ooooOO0o.ooO00O00.ooOoOo0.oOOOOo0o.ooOo0o0O

class StringListTypeToken : ooOo0o0O<List<String>>()
