package app.config;

/** The part of the SDK's config a factory is created for: the page config, or the XML config. */
public enum AppModule {
    DEFAULT,
    XML_CONFIG
}
