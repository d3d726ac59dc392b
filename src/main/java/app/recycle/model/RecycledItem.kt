/*
 * A Room entity for rows of recycled_table holding an item's id, original path, size, MIME type
 * and recycle time. It is Parcelable so it can be passed between Android components, and
 * writeToParcel and createFromParcel must keep the same field order. Equality rests on _id alone.
 */
package app.recycle.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

@Entity(tableName = "recycled_table")
class RecycledItem(
    @PrimaryKey @ColumnInfo(name = "_id") val _id: Long,
    @ColumnInfo(name = "originalPath") val originalPath: String?,
    @ColumnInfo(name = "size") val size: Long?,
    @ColumnInfo(name = "mimeType") val mimeType: String?,
    @ColumnInfo(name = "recycledTime") val recycledTime: Long?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return (other != null) && (other is RecycledItem) && other._id == _id
    }


    /**
     * Gives true only when mimeType is non-null and starts with the decoded prefix. A null type
     * gives false.
     */
    fun isImage(): Boolean {
        return mimeType?.startsWith(StringDecoder.decode(byteArrayOf(), 218)) == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(_id)
        parcel.writeString(originalPath)
        // writeValue is used for the nullable Long fields so that a null survives the round trip,
        // and createFromParcel reads these fields back with readValue.
        parcel.writeValue(size)
        parcel.writeString(mimeType)
        parcel.writeValue(recycledTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + (originalPath?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (recycledTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 198) + _id + TextDecoder.decode(byteArrayOf(), 50) +
                originalPath + StringDecoder.decode(byteArrayOf(), 224) + size + TextDecoder.decode(
            byteArrayOf(), 186
        ) +
                mimeType + TextDecoder.decode(byteArrayOf(), 108) + recycledTime + ')'
    }


    companion object CREATOR : Parcelable.Creator<RecycledItem> {
        override fun createFromParcel(parcel: Parcel): RecycledItem {
            // Reads the fields in the order writeToParcel wrote them: id, path, size, MIME type,
            // then time. Changing either order would mix up the values.
            return RecycledItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long
            )
        }

        /**
         * Gives an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<RecycledItem?> {
            return arrayOfNulls(size)
        }
    }
}
