package app.clean.util

import app.clean.db.CleanRecord
import java.util.concurrent.atomic.AtomicBoolean
import com.owh.r.StringDecoder

object PathUtils {

    // Initializers whose results are not kept.
    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        StringDecoder.decode(byteArrayOf(), 109)
    }

    // Returns the record's package name, or "" when it is null, empty or equal to the encoded marker.
    fun normalizePath(record: CleanRecord): String {
        val pkg = record.pkgName
        return if (pkg.isNullOrEmpty() || pkg == StringDecoder.decode(byteArrayOf(), 157)) "" else pkg
    }
}
