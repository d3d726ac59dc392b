/*
 * Wraps a gallery DAO: it exposes all items plus two filtered queries fixed at construction, and
 * deletes or inserts recycled items.
 */
package app.gallery.data.media

import com.owh.r.StringDecoder as ByteStringDecoder
import app.cache.dao.GalleryDao
import app.recycle.model.RecycledItem
import com.owh.r.StringDecoder

class ItemStore(val dao: GalleryDao) {
    val items = dao.getAll()
    val activeItems = dao.query(StringDecoder.decode(byteArrayOf(), 56))
    val archivedItems = dao.query(ByteStringDecoder.decode(byteArrayOf(), 246))

    fun delete(value: RecycledItem) {
        dao.deleteByRowId(value.rowId)
    }

    fun insert(value: RecycledItem): Boolean {
        // True only when the DAO's insert result is positive.
        return dao.insert(value) > 0
    }
}
