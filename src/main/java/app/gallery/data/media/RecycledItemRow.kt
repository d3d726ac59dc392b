package app.gallery.data.media

import app.recycle.model.RecycledItem

/** The item's row id in the gallery database (its `_id` column). */
val RecycledItem.rowId: Long
    get() = _id
