/*
 * Loads a key/value configuration from an XML document into a static map the first time the
 * companion object is used. The loader asks ConfigProvider to map a decoded key to an asset name,
 * then reads config text for that name through AssetConfigReader. If that text is empty, it opens
 * an asset directly instead. Each direct child element of the XML root becomes an entry of element
 * name to text, and one entry is parsed into parsedValue. Any failure is printed, and the fields
 * keep whatever was stored before it.
 */
package app.config.assets

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.binding.mapper2.AppGlobals
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.HashMap
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Node

class ConfigLoader2 {

    companion object {
        /**
         * Nothing clears this map, so a later loadConfig call merges into it and overwrites keys
         * that repeat.
         */
        val entries: HashMap<String, String> = HashMap()
        var parsedValue: Int = 0

        /**
         * Runs once, on first access to the companion, so AppGlobals' application component must
         * already exist by then.
         */
        init {

            loadConfig(
                AppGlobals.getApplicationComponent().application,
            )
        }



        fun loadConfig(context: Context) {
            try {
                val provider = ConfigProvider.create()

                // lookup returns the provider's mapped value when one exists and otherwise the key
                // itself, so xmlKey is either a stored value or the decoded key.
                val xmlKey = provider.lookup(StringDecoder.decode(byteArrayOf(-109, -4, -112, -5, -102, -61, -121, 69, 2, 15, 80, -84, -54, -8, -9, 12), 202))
                var xmlContent = AssetConfigReader.readConfigText(context, xmlKey)

                // The config text is Base64-encoded twice
                val documentInputStream = if (xmlContent.isEmpty()) {
                    // An empty key, or one equal to the decoded sentinel, streams a fixed asset as
                    // raw XML with no Base64 step.
                    if (TextUtils.isEmpty(xmlKey) || xmlKey == TextDecoder.decode(byteArrayOf(), 151)) {
                        context.assets.open(StringDecoder.decode(byteArrayOf(), 38))
                    } else {
                        val inputStream = InputStreamReader(
                            context.assets.open(xmlKey)
                        )
                        val bufferedReader = BufferedReader(inputStream)
                        val stringBuffer = StringBuffer()
                        var readLine: String?
                        while (bufferedReader.readLine().also { readLine = it } != null) {
                            stringBuffer.append(readLine)
                        }
                        bufferedReader.close()
                        // Unlike the branch below, a decoding failure here is not caught locally,
                        // so it reaches the outer catch and no entries are loaded.
                        val decodedString = String(
                            Base64.decode(
                                String(Base64.decode(stringBuffer.toString(), Base64.DEFAULT)),
                                Base64.DEFAULT
                            )
                        )
                        Logger.verboseFormatPair(StringDecoder.decode(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 156) + decodedString)
                        ByteArrayInputStream(decodedString.toByteArray(Charset.forName(TextDecoder.decode(byteArrayOf(), 101))))
                    }
                } else {
                    try {
                        val decodedString = String(
                            Base64.decode(
                                String(Base64.decode(xmlContent, Base64.DEFAULT)),
                                Base64.DEFAULT
                            )
                        )
                        ByteArrayInputStream(decodedString.toByteArray(Charset.forName(StringDecoder.decode(byteArrayOf(), 172))))
                    } catch (e: Exception) {
                        // Not Base64: use the text as plain XML
                        ByteArrayInputStream(xmlContent.toByteArray(Charset.forName(TextDecoder.decode(byteArrayOf(), 135))))
                    }
                }

                val xmlDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(documentInputStream)
                val xmlElement = xmlDoc.documentElement
                val elements = xmlElement.childNodes
                val elementCount = elements.length

                if (elementCount > 0) {
                    for (i in 0 until elementCount) {
                        // Text and whitespace nodes between tags are skipped, and a repeated
                        // element name keeps its last value: a root holding a=1 and then a=2
                        // stores a=2.
                        if (elements.item(i).nodeType == Node.ELEMENT_NODE) {
                            entries[elements.item(i).nodeName] = elements.item(i).textContent
                        }
                    }
                }
                Logger.verboseFormatPair(StringDecoder.decode(byteArrayOf(), 188), TextDecoder.decode(byteArrayOf(), 147) + entries)

                // A missing or non-numeric value falls back to 0, so "12" gives 12 and "x" gives
                // 0.
                parsedValue =
                    entries[TextDecoder.decode(byteArrayOf(), 170)]?.toIntOrNull() ?: 0

            } catch (e: Exception) {
                // Any exception is only printed, so callers cannot tell a failed load from an
                // empty configuration.
                e.printStackTrace()
            }

        }
    }
}
