/*
 * Pull-parses an XML string into public results: names from the split text of one tag, ids from an
 * attribute of another, and sections mapping child tag names to their text inside a section tag.
 * ProfileTypeDetector objects are built from one tag's attributes and collected into a local list
 * when a certain end tag closes. A repeat call with the same text returns at once and keeps the
 * previous results.
 */
package app.splash.view;

import android.util.Xml;

import app.strings.decode.ByteDecoder;

import com.owh.r.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PullXmlParser {

    public String lastSource;
    public HashMap<String, String> sections;

    /**
     * Parses the XML text, skipping it when it equals the last parsed source.
     *
     * @param source XML text
     */
    public void parseXml(String source) {
        // Caching works by string equality with the last source, whether or not that parse
        // succeeded.
        if (lastSource != null && lastSource.equals(source)) return;
        // Results are reset before parsing, so a failed parse leaves only what was read before the
        // error.
        sections = null;
        names.clear();
        ids.clear();

        XmlPullParser parser = Xml.newPullParser();
        ByteArrayInputStream in = new ByteArrayInputStream(source.getBytes());
        boolean isProfileSection = false;
        // Holds the most recently built detector until a matching end tag adds it to the current
        // list.
        ProfileTypeDetector current = null;

        try {
            parser.setInput(in, ByteDecoder.decode(new byte[]{}, 6));
            int eventType = parser.getEventType();
            ArrayList<ProfileTypeDetector> currentSection = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name;
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        name = parser.getName();
                        // Each of these five tags starts a new list, discarding the one before.
                        if (StringDecoder.decode(new byte[]{}, 113).equals(name)) {
                            currentSection = new ArrayList<>();
                        } else if (ByteDecoder.decode(new byte[]{}, 160).equals(name)) {
                            currentSection = new ArrayList<>();
                        } else if (ByteDecoder.decode(new byte[]{}, 43).equals(name)) {
                            currentSection = new ArrayList<>();
                        } else if (StringDecoder.decode(new byte[]{}, 53).equals(name)) {
                            currentSection = new ArrayList<>();
                        } else if (ByteDecoder.decode(new byte[]{}, 241).equals(name)) {
                            currentSection = new ArrayList<>();
                        } else if (ByteDecoder.decode(new byte[]{}, 195).equals(name)) {
                            // Every attribute of the tag becomes a name-to-value entry for the
                            // detector.
                            HashMap<String, String> properties = new HashMap<>();
                            int count = parser.getAttributeCount();
                            for (int i = 0; i < count; ++i) {
                                properties.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                            }
                            current = new ProfileTypeDetector(properties);
                        } else if (StringDecoder.decode(new byte[]{}, 145).equals(name)) {
                            // child tags are stored in sections until the section's end tag
                            sections = new HashMap<>();
                            // While this flag is set, any start tag not matched by an earlier
                            // branch is stored into sections.
                            isProfileSection = true;
                        } else if (isProfileSection) {
                            // nextText() reads up to the child's own end tag, so that end tag
                            // never reaches the END_TAG branch; a repeated child name overwrites
                            // the earlier value.
                            sections.put(name, parser.nextText());
                        } else if (StringDecoder.decode(new byte[]{}, 2).equals(name)) {
                            String data = parser.nextText();
                            // Empty text is skipped; otherwise every piece from the split is
                            // appended to names.
                            if (data.length() > 0) {
                                String[] items = data.split(StringDecoder.decode(new byte[]{}, 98));
                                if (items.length > 0) Collections.addAll(names, items);
                            }
                        } else if (StringDecoder.decode(new byte[]{}, 172).equals(name)) {
                            name = parser.getAttributeValue(null, ByteDecoder.decode(new byte[]{}, 66));
                            // Tags without the attribute are ignored; name is reused here to hold
                            // the attribute value.
                            if (name != null) ids.add(name);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = parser.getName();
                        if (ByteDecoder.decode(new byte[]{}, 45).equals(name)) {
                            if (null != currentSection) {
                                // Only a list started by one of the five tags above receives the
                                // detector.
                                currentSection.add(current);
                            }
                        } else if (StringDecoder.decode(new byte[]{}, 220).equals(name)) {
                            isProfileSection = false;
                        }
                        break;
                    default:
                }

                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops the loop.
            e.printStackTrace();
        }
        // Set even after an error, so the same text is not parsed again.
        lastSource = source;
    }

    /**
     * Both lists are final and cleared in place, so references held elsewhere see each new parse.
     */
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> ids = new ArrayList<>();
}
