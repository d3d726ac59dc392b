/*
 * Holds one record's times, texts, URL, size and tag, and lets it pass between Android components
 * through Parcel. writeToParcel and CREATOR.createFromParcel must handle the ten fields in the
 * same order with matching calls, or every later field shifts on restore. equals and hashCode
 * cover the same ten fields, so equal records hash alike. The URL checks and toString build their
 * text from StringDecoder results, not literals.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder

/**
 * Every field but size is nullable and defaulted, so a restored parcel can carry nulls; size is a
 * plain Long and always has a value.
 */
class RecordInfo(val startTime: Long? = 0, val title: String? = "",
                 val subtitle: String? = "",
                 val endTime: Long? = 0,
                 val url: String? = "", val size: Long = 0,
                 val author: String? = "",
                 val category: String? = "",
                 val description: String? = "",
                 val tag: String? = null) : Parcelable {

    /**
     * Returns true only when url is non-null and starts with the prefix decoded by StringCodec; a
     * null url yields false through the == true comparison.
     */
    fun isHttpUrl(): Boolean {
        return url?.startsWith(StringCodec.decode(byteArrayOf(), 158)) == true
    }

    fun isLocalUrl(): Boolean {
        return url?.startsWith(StringDecoder.decode(byteArrayOf(), 192)) == true
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable Longs go through writeValue, which records a type tag so null survives the
        // round trip; size uses writeLong because it cannot be null.
        parcel.writeValue(startTime)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(endTime)
        parcel.writeString(url)
        parcel.writeLong(size)
        parcel.writeString(author)
        parcel.writeString(category)
        parcel.writeString(description)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable String fields use Kotlin's null-aware equals, so two null titles count as equal and
     * null never matches a non-null value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordInfo) return false

        if (this.startTime != other.startTime) return false
        if (!this.title.equals(other.title)) return false
        if (!this.subtitle.equals(other.subtitle)) return false
        if (this.endTime != other.endTime) return false
        if (!this.url.equals(other.url)) return false
        if (!this.size.equals(other.size)) return false
        if (!this.author.equals(other.author)) return false
        if (!this.category.equals(other.category)) return false
        if (!this.description.equals(other.description)) return false
        if (!this.tag.equals(other.tag)) return false

        return true
    }

    /**
     * Mixes the same ten fields as equals with factor 31, null counting as 0; a record built with
     * all defaults hashes to 0, since 0L, "" and null each contribute 0.
     */
    override fun hashCode(): Int {
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each label comes from StringDecoder and is joined with its field value; null fields
        // print as null.
        return StringDecoder.decode(byteArrayOf(), 77) +
                startTime + StringDecoder.decode(byteArrayOf(), 44) + title +
                StringCodec.decode(byteArrayOf(), 174) + subtitle +
                StringDecoder.decode(byteArrayOf(), 120) + endTime +
                StringDecoder.decode(byteArrayOf(), 254) + url +
                StringDecoder.decode(byteArrayOf(), 56) + size +
                StringDecoder.decode(byteArrayOf(), 187) + author +
                StringDecoder.decode(byteArrayOf(), 134) + category +
                StringCodec.decode(byteArrayOf(), 127) + description +
                StringCodec.decode(byteArrayOf(), 206) + tag + ")"
    }

    companion object CREATOR : Parcelable.Creator<RecordInfo> {
        /**
         * Reads in exactly the order writeToParcel wrote; a value that is not a Long becomes null
         * through the as? cast.
         */
        override fun createFromParcel(parcel: Parcel): RecordInfo {
            return RecordInfo(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecordInfo?> {
            return arrayOfNulls(size)
        }
    }
}
