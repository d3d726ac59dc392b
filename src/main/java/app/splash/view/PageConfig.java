package app.splash.view;

/**
 * The page set-up of the interstitial agent that {@code DefaultAdAgent} keeps (none yet).
 */
public class PageConfig {

    /** The page set-up as the SDK's config gives it (the text of its element). */
    public String value = "";

    /** @return the page set-up read from the config's text */
    public static PageConfig parse(String text) {
        PageConfig config = new PageConfig();
        config.value = text == null ? "" : text.trim();
        return config;
    }
}
