/*
 * Supplies the JSON name Gson uses for each field, taking it from the field's ConfigKey annotation
 * where possible. The annotation's value passes through inline lookup tables and AliasResolver,
 * and the first non-null result is used. If no annotation yields a name, the Java field name is
 * kept. decodeChain rebuilds each returned name from stored bytes.
 */
package app.ad.config

import app.ad.AliasResolver
import com.google.gson.FieldNamingStrategy
import com.owh.r.StringDecoder
import java.lang.reflect.Field

class AliasFieldNamingStrategy : FieldNamingStrategy {
    /**
     * Only annotations declared directly on the field are scanned. A ConfigKey that matches
     * nothing is skipped, so a later ConfigKey can still supply the name.
     */
    override fun translateName(field: Field): String {
        for (annotation in field.declaredAnnotations.toList()) {
            if (annotation is ConfigKey) {
                val keyValue = annotation.value
                // Each alias table is consulted in turn; the first match wins.
                val translatedValue = when (keyValue.hashCode()) {
                    // The hash code only narrows the candidates, and the equality check confirms
                    // the match, since different strings can share a hash.
                    97 -> if (keyValue == StringDecoder.decode(byteArrayOf(), 57)) decodeChain(byteArrayOf(), 12, 199) else null
                    98 -> if (keyValue == StringDecoder.decode(byteArrayOf(), 16)) decodeChain(byteArrayOf(), 10, 128) else null
                    99 -> if (keyValue == StringDecoder.decode(byteArrayOf(), 45)) decodeChain(byteArrayOf(), 9, 188) else null
                    100 -> if (keyValue == StringDecoder.decode(byteArrayOf(), 48)) decodeChain(byteArrayOf(), 10, 236) else null
                    else -> null
                }
                    ?: AliasResolver.resolve(keyValue)
                    ?: when (keyValue.hashCode()) {
                        3459 -> if (keyValue == StringDecoder.decode(byteArrayOf(), 213)) decodeChain(byteArrayOf(), 8, 255) else null
                        3490 -> if (keyValue == StringDecoder.decode(byteArrayOf(), 72)) decodeChain(byteArrayOf(), 13, 31) else null
                        3521 -> if (keyValue == StringDecoder.decode(byteArrayOf(), 232)) decodeChain(byteArrayOf(), 8, 129) else null
                        else -> null
                    }
                    ?: when (keyValue) {
                        // These tables match by equality alone, evaluating each candidate string
                        // in order until one is equal.
                        StringDecoder.decode(byteArrayOf(), 162) -> decodeChain(byteArrayOf(), 10, 130)
                        StringDecoder.decode(byteArrayOf(), 120) -> decodeChain(byteArrayOf(), 6, 24)
                        else -> null
                    }
                    ?: when (keyValue) {
                        StringDecoder.decode(byteArrayOf(), 198) -> decodeChain(byteArrayOf(), 7, 175)
                        StringDecoder.decode(byteArrayOf(), 217) -> decodeChain(byteArrayOf(), 8, 56)
                        else -> null
                    }
                // Null means every table and AliasResolver missed, so the loop moves on to the
                // next annotation.
                if (translatedValue != null) {
                    return translatedValue
                }
            }
        }

        // Used when the field has no ConfigKey or none of its values resolved.
        return field.name
    }

    // Undoes a chained XOR: from the last index down to 1 each byte is xored with its predecessor,
    // then the first byte is xored with the key.
    private fun decodeChain(bytes: ByteArray, lastIndex: Int, key: Int): String {
        var index = lastIndex
        // The walk runs downward so each byte is xored with its predecessor while that predecessor
        // is still encoded. Walking upward would use bytes that were already decoded.
        do {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        } while (index >= 1)
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        // The decoded bytes are read as UTF-8.
        return String(bytes, Charsets.UTF_8)
    }
}
