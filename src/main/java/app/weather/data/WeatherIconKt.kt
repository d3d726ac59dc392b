/*
 * Maps a type string to a drawable resource id through three lookup tables. Each table compares
 * the input against strings returned by StringDecoder.decode, which is imported both under its own
 * name and as StringCodec, so both prefixes call the same decoder. The functions share no state
 * and can be called in any order. iconForCodeNight and iconForCodeFallback return the same
 * drawables, branch for branch, and differ only in the arguments passed to decode.
 */
package app.weather.data

import android.rfvacoy.attvwjuz.R

import androidx.annotation.DrawableRes

import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder

/**
 * Returns the drawable for a type and falls back to R.drawable.uo6 when no branch matches. Two
 * explicit branches also return uo6, so getting uo6 back does not show whether the type was
 * recognised.
 */
@DrawableRes
fun iconForCodeDefault(type: String): Int = when (type) {
    // Each condition is a decode call rather than a constant, so every lookup decodes again.
    // Branches are tried top to bottom and the first equal string wins, which means one lookup can
    // cost up to one decode per branch.
    StringCodec.decode(byteArrayOf(), 63) -> R.drawable.z1t
    StringCodec.decode(byteArrayOf(), 142) -> R.drawable.ezu
    StringCodec.decode(byteArrayOf(), 249) -> R.drawable.sis
    StringCodec.decode(byteArrayOf(), 146) -> R.drawable.q8b
    StringDecoder.decode(byteArrayOf(), 54) -> R.drawable.y_a
    StringCodec.decode(byteArrayOf(), 241) -> R.drawable.dv2
    StringDecoder.decode(byteArrayOf(), 124) -> R.drawable.o01
    // Two keys share this branch, so either decoded string yields R.drawable.joe.
    StringCodec.decode(byteArrayOf(), 168),
    StringCodec.decode(byteArrayOf(), 184) -> R.drawable.joe
    StringCodec.decode(byteArrayOf(), 9) -> R.drawable.lgw
    StringCodec.decode(byteArrayOf(), 237) -> R.drawable.rqz
    StringCodec.decode(byteArrayOf(), 146) -> R.drawable.l1b
    StringCodec.decode(byteArrayOf(), 135) -> R.drawable.uo6
    StringDecoder.decode(byteArrayOf(), 242) -> R.drawable.nla
    StringCodec.decode(byteArrayOf(), 0) -> R.drawable.uxm
    StringDecoder.decode(byteArrayOf(), 61) -> R.drawable.uo6
    StringDecoder.decode(byteArrayOf(), 224) -> R.drawable.qis
    StringCodec.decode(byteArrayOf(), 102) -> R.drawable.fh9
    StringDecoder.decode(byteArrayOf(), 122) -> R.drawable.n_r
    StringDecoder.decode(byteArrayOf(), 86) -> R.drawable.qgr
    else -> R.drawable.uo6
}

/**
 * Works the same way as iconForCodeDefault but uses its own table. Unmatched input returns
 * R.drawable.eia, which two explicit branches also return.
 */
@DrawableRes
fun iconForCodeNight(type: String): Int = when (type) {
    StringCodec.decode(byteArrayOf(), 226) -> R.drawable.j46
    StringDecoder.decode(byteArrayOf(), 125) -> R.drawable.irz
    StringDecoder.decode(byteArrayOf(), 24) -> R.drawable.k0n
    StringCodec.decode(byteArrayOf(), 201) -> R.drawable.hw_
    StringCodec.decode(byteArrayOf(), 153) -> R.drawable.o9l
    StringDecoder.decode(byteArrayOf(), 66) -> R.drawable.hxu
    StringDecoder.decode(byteArrayOf(), 46) -> R.drawable.kiu
    // Either of these two decoded strings selects R.drawable.va.
    StringCodec.decode(byteArrayOf(), 27),
    StringCodec.decode(byteArrayOf(), 139) -> R.drawable.va
    StringDecoder.decode(byteArrayOf(), 133) -> R.drawable.rcv
    StringCodec.decode(byteArrayOf(), 212) -> R.drawable.sj7
    StringDecoder.decode(byteArrayOf(), 203) -> R.drawable.uox
    StringDecoder.decode(byteArrayOf(), 150) -> R.drawable.eia
    StringDecoder.decode(byteArrayOf(), 79) -> R.drawable.r0
    StringCodec.decode(byteArrayOf(), 168) -> R.drawable.wg
    StringDecoder.decode(byteArrayOf(), 128) -> R.drawable.eia
    StringDecoder.decode(byteArrayOf(), 1) -> R.drawable.cv1
    StringCodec.decode(byteArrayOf(), 115) -> R.drawable.ffb
    StringDecoder.decode(byteArrayOf(), 10) -> R.drawable.rs_
    StringCodec.decode(byteArrayOf(), 53) -> R.drawable.af0
    else -> R.drawable.eia
}

/**
 * Unmatched input returns R.drawable.eia, as in iconForCodeNight, so the two functions agree on
 * the default as well as on every branch result.
 */
@DrawableRes
fun iconForCodeFallback(type: String): Int = when (type) {
    StringDecoder.decode(byteArrayOf(), 233) -> R.drawable.j46
    StringDecoder.decode(byteArrayOf(), 107) -> R.drawable.irz
    StringCodec.decode(byteArrayOf(), 61) -> R.drawable.k0n
    StringDecoder.decode(byteArrayOf(), 119) -> R.drawable.hw_
    StringDecoder.decode(byteArrayOf(), 108) -> R.drawable.o9l
    StringDecoder.decode(byteArrayOf(), 45) -> R.drawable.hxu
    StringDecoder.decode(byteArrayOf(), 42) -> R.drawable.kiu
    // Either of these two decoded strings selects R.drawable.va.
    StringCodec.decode(byteArrayOf(), 189),
    StringDecoder.decode(byteArrayOf(), 244) -> R.drawable.va
    StringDecoder.decode(byteArrayOf(), 241) -> R.drawable.rcv
    StringDecoder.decode(byteArrayOf(), 244) -> R.drawable.sj7
    StringCodec.decode(byteArrayOf(), 229) -> R.drawable.uox
    StringDecoder.decode(byteArrayOf(), 125) -> R.drawable.eia
    StringCodec.decode(byteArrayOf(), 92) -> R.drawable.r0
    StringDecoder.decode(byteArrayOf(), 239) -> R.drawable.wg
    StringCodec.decode(byteArrayOf(), 116) -> R.drawable.eia
    StringCodec.decode(byteArrayOf(), 20) -> R.drawable.cv1
    StringDecoder.decode(byteArrayOf(), 111) -> R.drawable.ffb
    StringDecoder.decode(byteArrayOf(), 212) -> R.drawable.rs_
    StringCodec.decode(byteArrayOf(), 154) -> R.drawable.af0
    else -> R.drawable.eia
}
