package app.util.text

import com.owh.r.StringDecoder

/** A label as a page shows it: a four-letter label gets the separator between its halves (as NativeAdView2.formatLabel). */
fun formatLabel(label: String): String {
    if (label.length == 4) {
        val half = label.length / 2
        return label.substring(0, half) + StringDecoder.decode(byteArrayOf(), 215) + label.substring(half)
    }
    return label
}
