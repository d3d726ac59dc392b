package app.gallery.save

import app.pkginfo.FileUtil2

/** The file helper itself, under the name the gallery's savers use. */
val FileUtil2.instance: FileUtil2
    get() = this
