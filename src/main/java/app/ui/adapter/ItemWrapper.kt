/*
 * Wraps a replaceable GeoAddress; equality and hash code depend only on the wrapped address, and
 * toString wraps it in a decoded prefix and ")".
 */
package app.ui.adapter

import app.geo.model.address.GeoAddress
import com.owh.r.StringDecoder

class ItemWrapper(var value: GeoAddress) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ItemWrapper) return false

        if (value != other.value) return false

        return true

    }

    override fun hashCode(): Int {

        return value.hashCode()

    }

    override fun toString(): String {

        return StringDecoder.decode(byteArrayOf(), 146) + value + ")"

    }

}
