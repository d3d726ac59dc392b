package app.media.loader.preload;

import java.util.List;

/**
 * A media the preloader can fetch ahead: its file key (its identity), urls, size, the play source it
 * belongs to, and how much of it a preload should download.
 */
public interface Resource {

    String getFileKey();

    List<String> getUrls();

    long getFileSize();

    void setFileSize(long size);

    String getPlaySourceId();

    long getDownloadSize();

    void setDownloadSize(long size);
}
