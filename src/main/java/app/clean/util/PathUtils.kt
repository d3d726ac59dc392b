package app.clean.util

import app.clean.db.CleanRecord
import com.owh.r.StringDecoder as sLRJZt
import java.util.concurrent.atomic.AtomicBoolean

object PathUtils {

    // Initializers whose results are not kept.
    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        sLRJZt.ooOo0o0O(byteArrayOf(), 109)
    }

    // Returns the record's package name, or "" when it is null, empty or equal to the encoded marker.
    fun normalizePath(record: CleanRecord): String {
        val pkg = record.pkgName
        return if (pkg.isNullOrEmpty() || pkg == ooooOO0o.ooOoOo0.oOOOOo0o.ooOo0o0O.ooOo0o0O.ooOo0o0O.ooOo0o0O(byteArrayOf(), 157)) "" else pkg
    }
}
