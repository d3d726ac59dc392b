/*
 * Builds a NamedValue for a label by searching an optional text entry for decoded markers. A null
 * or empty entry yields startIndex NONE; otherwise startIndex is 0 and two regions are inspected.
 * Text between two case-insensitive markers is logged and checked as an integer. Text after a
 * third marker is split into four numbers, and the second of them, rounded, becomes endIndex.
 * Number parse failures in either region are logged and do not stop parsing.
 */
package app.countdown

import app.cache.parcel.NamedValue
import app.logging.Logger
import com.owh.r.StringDecoder
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import kotlin.math.roundToInt

object RangeParser {

    const val NONE = -1

    @JvmStatic
    fun parseRange(
        label: String,
        entry: String?
    ): NamedValue {

        val parsed = NamedValue(
            label,
            ""
        )

        if (entry.isNullOrEmpty()) {

            // NONE (-1) marks an entry with nothing to parse, and endIndex is left untouched.
            parsed.startIndex = NONE

            return parsed
        }

        parsed.startIndex = 0

        var boundary = entry.lastIndexOf(
            TextDecoder.decode(
                byteArrayOf(),
                188
            ),
            ignoreCase = true
        )

        // Skips 10 characters past the found marker, so a match at 5 gives a start of 15. A match
        // at index 0 is not shifted and later fails the boundary > 0 test.
        if (boundary > 0) {
            boundary += 10
        }

        val boundary2 = entry.lastIndexOf(
            StringDecoder.decode(
                byteArrayOf(),
                74
            ),
            ignoreCase = true
        )

        // Both markers must be found past index 0 and in this order, otherwise this region is
        // skipped.
        if (boundary > 0 &&
            boundary2 > 0 &&
            boundary < boundary2
        ) {

            val text2 = entry.substring(
                boundary,
                boundary2
            )

            Logger.verboseFormatPair(
                StringDecoder.decode(byteArrayOf(), 64),
                StringDecoder.decode(byteArrayOf(), 16) + text2
            )

            try {
                text2.toInt()
            } catch (e: Exception) {

                val warningTag =
                    TextDecoder.decode(
                        byteArrayOf(),
                        138
                    )

                val builder = StringBuilder()

                StringAppender.appendDecoded(
                    byteArrayOf(),
                    119,
                    builder,
                    text2
                )

                Logger.log(
                    warningTag,
                    builder.append(
                        StringDecoder.decode(
                            byteArrayOf(),
                            161
                        )
                    ).toString()
                )
            }
        }

        val segmentStart =
            entry.lastIndexOf(
                StringDecoder.decode(
                    byteArrayOf(),
                    121
                )
            )

        if (segmentStart > 0) {

            val segmentEnd =
                entry.lastIndexOf(
                    StringDecoder.decode(
                        byteArrayOf(),
                        243
                    )
                )

            // The body starts 8 characters after the marker's last occurrence and ends at the last
            // occurrence of the closing marker.
            val segmentBody =
                entry.substring(
                    segmentStart + 8,
                    segmentEnd
                )

            val parts =
                segmentBody.split(*arrayOf<String>())

            try {

                parts[0].toFloat().roundToInt()

                // Only the second value is stored, so "12.6" becomes 13. roundToInt rounds halves
                // upward, so 2.5 becomes 3.
                parsed.endIndex =
                    parts[1]
                        .toFloat()
                        .roundToInt()

                parts[2].toFloat().roundToInt()
                parts[3].toFloat().roundToInt()
            } catch (e: Exception) {

                val warningTag =
                    TextDecoder.decode(
                        byteArrayOf(),
                        171
                    )

                val builder = StringBuilder()

                StringAppender.appendDecodedValue(
                    byteArrayOf(),
                    210,
                    builder,
                    segmentBody
                )

                Logger.log(
                    warningTag,
                    builder.append(
                        TextDecoder.decode(
                            byteArrayOf(),
                            181
                        )
                    ).toString()
                )
            }
        }

        return parsed
    }
}
