/*
 * Turns an XML document with one root element and simple child elements into name/value entries,
 * kept both as a list and as a map keyed by tag name. Subclasses supply the input stream and the
 * root tag name; the nested asset subclass reads a file from the application's assets. load opens
 * the stream, moves to the first start tag and lets parseEntries collect one entry per direct
 * child. Only after parsing succeeds does it swap both caches under the object's lock, so a parse
 * error leaves the earlier entries in place.
 */
package app.router.reflect

import android.content.Context
import app.binding.mapper2.AppGlobals
import com.owh.r.StringDecoder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlLoader {
    companion object {
    }

    val context: Context
        get() = AppGlobals.ApplicationHolder.component.application

    var entries: List<XmlEntry> = ArrayList()
    /**
     * When two children share a tag name, the later one wins here while both stay in entries.
     */
    var entriesByName = HashMap<String, XmlEntry>(16)

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    abstract fun getRootTag(): String

    @Throws(XmlPullParserException::class, IOException::class)
    fun load() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()

        parser.setFeature(StringDecoder.decode(byteArrayOf(), 240), false)

        openStream().use { stream ->
            InputStreamReader(stream, StringDecoder.decode(byteArrayOf(), 243)).use { reader ->
                parser.setInput(reader)
                // Moves the parser onto the root element, which parseEntries requires as its
                // starting event.
                while (parser.next() != XmlPullParser.START_TAG) {
                    // Skip intro events.
                }

                // Update the cache on success.
                val entriesValue = parseEntries(parser)

                // List and map are replaced together under one lock, so readers that lock this
                // loader never see them out of step.
                synchronized(this@XmlLoader) {
                    entries = entriesValue
                    entriesByName.clear()
                    for (entry in entriesValue) {
                        entriesByName[entry.name] = entry
                    }
                }
            }
        }
    }

    data class XmlEntry(var name: String, var value: String)

    @Throws(XmlPullParserException::class, IOException::class)
    fun parseEntries(parser: XmlPullParser): List<XmlEntry> {
        val entries = mutableListOf<XmlEntry>()
        var keyEntry: XmlEntry? = null

        parser.require(XmlPullParser.START_TAG, null, getRootTag())
        /**
         * Runs until an end tag with the root's name is reached.
         */
        while (parser.next() != XmlPullParser.END_TAG || parser.getName() != getRootTag()) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag while an entry is open means the child has nested elements;
                    // level counts open tags so the whole subtree is skipped, e.g.
                    // <a>x<b>y</b></a> yields entry a with value x.
                    if (keyEntry != null) {
                        // Ignore nested values skipping to the closing tag.
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var level = 1
                        while (level != 0) {
                            when (parser.next()) {
                                XmlPullParser.START_TAG -> ++level
                                XmlPullParser.END_TAG -> --level
                            }
                        }
                        continue
                    }

                    val tagName: String = parser.getName()
                    keyEntry = XmlEntry(tagName, "")
                }
                // Text outside an open entry, such as whitespace between children, is dropped;
                // later text in the same child replaces earlier text.
                XmlPullParser.TEXT -> keyEntry?.value = parser.text ?: ""
                XmlPullParser.END_TAG -> {
                    // A child with no text, e.g. <flag/>, is still added, with an empty value.
                    if (keyEntry != null) {
                        entries.add(keyEntry)
                        keyEntry = null
                    }
                }
            }
        }

        return entries
    }

    class AssetXmlLoader(val assetPath: String, val rootTagName: String): XmlLoader() {
        @Throws(IOException::class)
        override fun openStream(): InputStream {
            // load closes this stream through its use block.
            context.assets.open(assetPath).let {
                return it
            }
        }

        override fun getRootTag(): String {
            return rootTagName
        }
    }
}
