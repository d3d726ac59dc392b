package app.config;

/** The distribution channel a factory is created for; the SDK knows only the default one. */
public enum ChannelInfo {
    DEFAULT
}
