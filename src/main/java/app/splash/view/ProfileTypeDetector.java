package app.splash.view;

import java.util.HashMap;

/**
 * One entry of a section of the SDK's XML config, as {@link PullXmlParser} reads it: the entry's attributes.
 */
public class ProfileTypeDetector {

    public final HashMap<String, String> properties;

    public ProfileTypeDetector(HashMap<String, String> properties) {
        this.properties = properties;
    }

    /** @return the value of the attribute, null when the entry has none */
    public String get(String name) {
        return properties.get(name);
    }
}
