package app.media.loader.preload;

import java.util.List;

/**
 * Decides which preload tasks start and stop, from the play sources that play, pause or stall and
 * the tasks and medias known.
 */
public interface LoadStrategy {

    List<PreloadAction> probeLoadAction(int probeType, PlaySourceProvider param, List<ActionDialog> tasks,
            List<Resource> medias);

    void playingSourceId(String sourceId);

    void pausingSourceId(String sourceId);

    void stopSourceId(String sourceId);

    void playStall(String sourceId);

    void playStallEnd(String sourceId);
}
