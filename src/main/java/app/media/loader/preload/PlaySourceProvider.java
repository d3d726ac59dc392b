package app.media.loader.preload;

/** Tells the preloader which play source is playing now. */
public interface PlaySourceProvider {

    String getCurrentPlaySourceId();
}
