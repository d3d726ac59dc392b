package app.splash.view;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlConfigParser {

    public final HashMap<String, String> values = new HashMap<>();

    /**
     * Parse with XML DOM Parser.
     *
     * @param xmlString XML text
     * @return the parsed values, or null when the input is empty or can't be parsed
     */
    public static XmlConfigParser parse2(String xmlString) {
        boolean success = false;

        if (TextUtils.isEmpty(xmlString)) return null;

        XmlConfigParser xmlParser = new XmlConfigParser();

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
            // the platform parser doesn't support these features
        }
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            ByteArrayInputStream is = new ByteArrayInputStream(xmlString.getBytes());
            org.w3c.dom.Document doc = db.parse(is);
            Element element = doc.getDocumentElement();
            if (element != null) {
                NodeList childNodes = element.getChildNodes();
                for (int i = 0; i < childNodes.getLength(); ++i) {
                    Node n = childNodes.item(i);
                    if (n != null && n.getNodeType() == Node.ELEMENT_NODE) {
                        Element e = (Element) n;
                        if (e.getFirstChild() != null) {
                            xmlParser.values.put(e.getNodeName(), e.getFirstChild().getNodeValue());
                        }
                    }
                }
            }
            success = true;
        } catch (ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
        }
        // check success flag.
        if (!success) return null;

        return xmlParser;
    }

    /**
     * get config value.
     *
     * @param key          value name
     * @param defaultValue returned when the key is missing
     * @return the stored value or defaultValue
     */
    public String getValue(String key, String defaultValue) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return defaultValue;
    }
}
