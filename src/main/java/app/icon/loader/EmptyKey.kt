package app.icon.loader

import app.util.text.StringAppender as BuilderStringDecoder

class EmptyKey {
    // The icon pack's zip file and the drawable's entry in it, read by ZipModelLoader.
    var iconPack = ""
    var drawable = ""

    override fun equals(o: Any?): Boolean {
        if (o !is EmptyKey) {
            return false
        }
        return iconPack == o.iconPack && drawable == o.drawable
    }

    override fun hashCode(): Int {
        return 31 * iconPack.hashCode() + drawable.hashCode()
    }
    override fun toString(): String {
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 0x99, builder, null)
        return BuilderStringDecoder.appendDecodedToString(byteArrayOf(), 0xF, builder, null)
    }
}
