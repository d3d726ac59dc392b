/*
 * Joins ad entry titles into one string, each followed by a decoded separator. An empty list
 * yields only a decoded placeholder.
 */
@file:JvmName("TextJoiner")

package app.databinding.generated3

import com.owh.r.StringDecoder

import app.core.ads.sdk.nativead.model.entry.AdEntry
import com.owh.r.StringDecoder as ByteStringDecoder

fun join(adList: List<AdEntry>): String {
    val sb = StringBuilder()
    if (adList.isEmpty()) {
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 69))
    } else {
        adList.forEach {
            // The separator is also appended after the last title.
            sb.append(it.title + StringDecoder.decode(byteArrayOf(28, 58), 101))
        }
    }
    return sb.toString()
}
